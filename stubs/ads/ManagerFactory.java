// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ManagerFactory {
    public ManagerFactory(Object a, Object b, int c) {}
}
