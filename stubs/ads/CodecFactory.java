// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class CodecFactory {
    public CodecFactory(Object a, Object b, int c) {}
}
