// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class SingleProviders {
    public static <T> T single(Object a) { return null; }
}
