// Stand-in for part of the mobile-ads SDK (internal type).
package androidx.recyclerview.widget;

public class k_2 {
    public static <T> T d(Object a, int b) { return null; }
}
