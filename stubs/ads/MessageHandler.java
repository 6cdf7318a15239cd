// Stand-in for part of the mobile-ads SDK (callback interface).
package ads;

public interface MessageHandler {
    void handleMessage(Object a, java.util.Map b);
}
