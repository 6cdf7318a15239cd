// Stand-in for part of the mobile-ads SDK (callback interface).
package qb;

public interface n_2 {
    void d();
}
