// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class DataUnitPair {
    public DataUnitPair(Object a, Object b) {}
}
