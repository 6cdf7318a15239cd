// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class Defaults {
    public static Object feature;
    public static Object privacyConsentFactory;
    public static Object rendererRegistry;
}
