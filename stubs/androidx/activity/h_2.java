// Stand-in for part of the mobile-ads SDK (helpers the ads files name).
package androidx.activity;

public class h_2 {
    public static String a(String a, String b, String c) { return null; }
    public static <T> T f(Object a, Object b, Object c, int d) { return null; }
}
