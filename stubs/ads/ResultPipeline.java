// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ResultPipeline {
    public ResultPipeline(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
