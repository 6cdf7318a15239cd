// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package base;

public class SharedBindings {
    public static ads.MainExecutorSource mainExecutor;
    public static ads.BuildInfoSource buildInfo;
    public static Object requestIdSource;
}
