// Stand-in for part of the mobile-ads SDK (map supplier interface).
package p0;

public interface j0_2 {
    Object u();
}
