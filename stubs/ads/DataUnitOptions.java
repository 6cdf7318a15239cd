// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class DataUnitOptions {
    public DataUnitOptions(Object a, Object b, Object c, Object d, Object e) {}
}
