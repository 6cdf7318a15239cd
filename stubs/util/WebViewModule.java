// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package util;

public class WebViewModule {
    public static Object signalsSource;
    public static Object clientListener;
}
