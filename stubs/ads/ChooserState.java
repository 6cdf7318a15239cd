// Stand-in for part of the mobile-ads SDK (binding holder and AES-CTR-HMAC key type that the ads files call ChooserState; not the app's chooser.ChooserState).
package ads;

public class ChooserState {
    public static int capacityFor(int a) { return 0; }
    public static Object SETTINGS;
    public static Object TIMER;
    public static Object sourceFactory;
}
