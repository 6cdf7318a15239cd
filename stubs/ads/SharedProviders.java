// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class SharedProviders {
    public static DefaultsProvider CORE_DEFAULTS;
    public static SurfaceDefaults SURFACE_DEFAULTS;
    public static StaticProvider SOURCE_DEFAULTS;
}
