// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class bq0 {
    public bq0(Object a, int b) {}
}
