// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ParserFactory {
    public ParserFactory(Object a, Object b, Object c, Object d, int e) {}
    public ParserFactory(Object a, Object b, int c) {}
}
