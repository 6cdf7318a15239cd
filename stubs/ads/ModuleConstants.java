// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class ModuleConstants {
    public static Object lightExecutor;
    public static Object timeout;
    public static Object privacyConsent;
}
