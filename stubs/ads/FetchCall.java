// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class FetchCall {
    public FetchCall(Object a, int b) {}
}
