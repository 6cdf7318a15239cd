// Stand-in for part of the mobile-ads SDK (internal type).
package m7;

public class j_2 {
    public void b(Object a) {}
}
