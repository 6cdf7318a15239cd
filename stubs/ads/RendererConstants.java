// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class RendererConstants {
    public static Object nativeAssets;
    public static Object adapterCache;
}
