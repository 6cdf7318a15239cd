// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package shared;

public class SharedModule {
    public static <T> T mapCapacity(int a) { return null; }
    public static Object baseListener;
}
