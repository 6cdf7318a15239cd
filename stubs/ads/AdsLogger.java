// Stand-in for part of the mobile-ads SDK (its logger).
package ads;

public class AdsLogger {
    public static void error(String message) {
    }
}
