// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class LogHelper extends ValueProvider {
    public LogHelper(Object a) {}
}
