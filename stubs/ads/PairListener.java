// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class PairListener {
    public void onValues(int a, int b) {}
}
