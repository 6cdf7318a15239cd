// Stand-in for part of the mobile-ads SDK (internal type).
package p0;

public interface j0_2 {}
