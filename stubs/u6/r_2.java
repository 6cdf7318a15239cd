// Stand-in for part of the mobile-ads SDK (internal type).
package u6;

public class r_2 {}
