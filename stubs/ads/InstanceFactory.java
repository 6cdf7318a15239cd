// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class InstanceFactory implements Factory {
    public static <T> T ofNullable(Object a) { return null; }
    public static <T> T of(Object a) { return null; }
}
