// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class PairListener {
    public <T> T onValues(int a, int b) { return null; }
}
