// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class CallbackHolder {
    public CallbackHolder callback;
    public void dispatch(Object a) {}
}
