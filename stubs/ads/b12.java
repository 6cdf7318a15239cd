// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class b12 {
    public static b12 c;
}
