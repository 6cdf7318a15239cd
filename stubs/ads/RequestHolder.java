// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public interface RequestHolder {
    CallbackHolder getCallbacks();
    java.util.concurrent.Executor executor();
}
