// Stand-in for part of the mobile-ads SDK (internal type).
package n6;

public class a_2 {}
