// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public interface MessageHandler {
    void handleMessage(Object a, java.util.Map b);
}
