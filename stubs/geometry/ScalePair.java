// Stand-in for part of the mobile-ads SDK (internal type).
package geometry;

public class ScalePair {
    public ScalePair(float a, float b) {}
}
