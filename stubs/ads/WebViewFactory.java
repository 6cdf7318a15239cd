// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class WebViewFactory {
    public WebViewFactory(Object a, Object b, int c) {}
}
