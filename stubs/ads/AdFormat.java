// Stand-in for part of the mobile-ads SDK (ad format of a request).
package ads;

public class AdFormat {
    public int kind;
}
