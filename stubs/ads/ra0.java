// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ra0 {
    public Object r;
    public w91 v;
    public p91 w;
    public ra0 x;
    public ra0 y;
    public java.util.List b(w91 a, p91 b, boolean c, String d, String e, Object f) { return null; }
    public void c(java.util.List a, int b) {}
}
