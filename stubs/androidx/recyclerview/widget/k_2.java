// Stand-in for part of the mobile-ads SDK (string helper the ads files name).
package androidx.recyclerview.widget;

public class k_2 {
    public static String d(String a, int b) { return a + b; }
}
