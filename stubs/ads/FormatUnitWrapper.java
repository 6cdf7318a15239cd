// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class FormatUnitWrapper {
    public FormatUnitWrapper(Object a) {}
}
