// Stand-in for part of the mobile-ads SDK: native ad options.
package ads;

public class im {
    public im(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}
