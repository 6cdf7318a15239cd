// Stand-in for part of the mobile-ads SDK (internal exception).
package ads;

public class z12 extends Exception {}
