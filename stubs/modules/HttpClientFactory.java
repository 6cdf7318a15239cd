// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package modules;

public class HttpClientFactory {
    public HttpClientFactory(Object a, int b) {}
}
