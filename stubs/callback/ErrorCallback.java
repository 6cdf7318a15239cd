// Stand-in for part of the mobile-ads SDK (internal type).
package callback;

public interface ErrorCallback {
    void onError(Throwable a);
}
