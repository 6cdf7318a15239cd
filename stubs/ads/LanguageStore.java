// Stand-in for part of the mobile-ads SDK (version binding and graph module that the ads files call LanguageStore; not the app's language.LanguageStore).
package ads;

public class LanguageStore {
    public static Object VERSION;
}
