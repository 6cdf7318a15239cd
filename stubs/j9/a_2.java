// Stand-in for part of the mobile-ads SDK (internal type).
package j9;

public class a_2 {}
