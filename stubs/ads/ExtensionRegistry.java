// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class ExtensionRegistry {
    public static ExtensionRegistry empty;
}
