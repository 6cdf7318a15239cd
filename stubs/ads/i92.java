// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class i92 {
    public static int V;
}
