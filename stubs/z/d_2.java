// Stand-in for part of the mobile-ads SDK (internal type).
package z;

public class d_2 {}
