// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package util;

public class CacheFactory {
    public CacheFactory(Object a, int b) {}
}
