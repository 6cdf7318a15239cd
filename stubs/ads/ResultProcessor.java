// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ResultProcessor {
    public ResultProcessor(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
