// Stand-in for part of the mobile-ads SDK (callback interface).
package a9;

public interface b_2 {}
