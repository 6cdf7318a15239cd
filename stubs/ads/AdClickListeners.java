// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AdClickListeners {
    public AdClickListeners(Object a) {}
}
