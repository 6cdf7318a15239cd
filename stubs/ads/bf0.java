// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class bf0 {
    public bf0(Object a) {}
}
