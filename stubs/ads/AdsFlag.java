// Stand-in for part of the mobile-ads SDK (a flag).
package ads;

public class AdsFlag {
    public Object get() {
        return null;
    }
}
