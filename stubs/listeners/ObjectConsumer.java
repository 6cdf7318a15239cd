// Stand-in for part of the mobile-ads SDK (internal type).
package listeners;

public interface ObjectConsumer {
    void attachListener(Object a);
}
