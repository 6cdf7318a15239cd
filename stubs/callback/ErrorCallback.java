// Stand-in for part of the mobile-ads SDK (callback interface).
package callback;

public interface ErrorCallback {
    void onError(Throwable a);
}
