// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class mv1 extends a.a_2 {}
