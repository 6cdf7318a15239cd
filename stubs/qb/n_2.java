// Stand-in for part of the mobile-ads SDK (internal type).
package qb;

public interface n_2 {}
