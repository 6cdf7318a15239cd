// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class ExecutorProviders {
    public static Object EXECUTOR;
    public static Object POOL;
}
