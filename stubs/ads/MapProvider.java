// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class MapProvider {
    public MapProvider(Object a) {}
}
