// Stand-in for part of the mobile-ads SDK (binding constants).
package results;

public class ResultKt {
    public static ads.ResultDefaults DEFAULTS;
    public static Object MIME;
}
