// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ca0 {
    public ca0(Object a, int b) {}
}
