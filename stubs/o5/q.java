// Stand-in for part of the mobile-ads SDK (internal type).
package o5;

public class q {
    public static q C;
    public q g;
    public boolean h(Object a) { return false; }
}
