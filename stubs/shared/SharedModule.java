// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package shared;

public class SharedModule {
    public static int mapCapacity(int a) { return 0; }
    public static Object baseListener;
}
