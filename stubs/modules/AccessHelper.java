// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package modules;

public class AccessHelper {
    public AccessHelper(Object a, int b) {}
}
