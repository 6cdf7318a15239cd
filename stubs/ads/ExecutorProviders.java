// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ExecutorProviders {
    public static Object EXECUTOR;
    public static Object POOL;
}
