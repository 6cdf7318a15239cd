// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class InstanceProvider extends ValueProvider {
    public static <T> T of(Object a) { return null; }
    public static <T> T ofNullable(Object a) { return null; }
}
