// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ResponseHolder {
    public ResponseHolder(Object a) {}
}
