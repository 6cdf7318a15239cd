// Stand-in for part of the mobile-ads SDK (internal type).
package l6;

public class a_2 extends x6.a_2 {}
