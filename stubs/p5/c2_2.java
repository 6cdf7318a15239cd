// Stand-in for part of the mobile-ads SDK (internal type).
package p5;

public interface c2_2 {}
