// Stand-in for part of the mobile-ads SDK (callback interface).
package p5;

public interface c2_2 {}
