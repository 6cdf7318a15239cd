// Stand-in for part of the mobile-ads SDK (callback interface).
package h7;

public interface b6_2 {}
