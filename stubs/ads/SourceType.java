// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class SourceType {
    public static Object SIGNALS;
    public static Object RENDERER;
}
