// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class af0 {
    public af0(Object a) {}
}
