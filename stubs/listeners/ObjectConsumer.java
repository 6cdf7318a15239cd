// Stand-in for part of the mobile-ads SDK (callback interface).
package listeners;

public interface ObjectConsumer {
    void attachListener(Object a);
}
