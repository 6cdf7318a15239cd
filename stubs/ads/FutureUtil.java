// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class FutureUtil {
    public static void addCallback(Object a, Object b, Object c) {}
}
