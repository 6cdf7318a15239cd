// Stand-in for part of the mobile-ads SDK (callback interface).
package ads;

public interface RequestHolder {
    CallbackHolder getCallbacks();
    java.util.concurrent.Executor executor();
}
