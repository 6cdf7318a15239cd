// Stand-in for part of the mobile-ads SDK (coroutine internals the ads files name).
package me;

public interface d_2 {
    f_2 getContext();
    void k(Object a);
}
