// Stand-in for part of the mobile-ads SDK (internal type).
package h7;

public class d2_2 {}
