// Stand-in for part of the mobile-ads SDK (internal type).
package results;

public class ResultKt {
    public static ads.ResultDefaults DEFAULTS;
    public static Object MIME;
}
