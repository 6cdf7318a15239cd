// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class vh0 {
    public vh0(Object a, int b) {}
}
