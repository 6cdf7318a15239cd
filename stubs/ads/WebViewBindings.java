// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class WebViewBindings {
    public WebViewBindings(Object a, Object b, int c) {}
}
