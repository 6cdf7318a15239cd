// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class InstanceFactory implements Factory {
    public static Factory of(Object a) { return null; }
    public static Factory ofNullable(Object a) { return null; }
}
