// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class RendererConstants {
    public static Object nativeAssets;
    public static Object adapterCache;
}
