// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class StorageBindings {
    public StorageBindings(Object a, Object b, Object c, Object d, int e) {}
}
