// Stand-in for part of the mobile-ads SDK (callback interface).
package i6;

public interface j_2 {}
