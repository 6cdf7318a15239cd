// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class LazyProvider {
    public static <T> T of(Object a) { return null; }
}
