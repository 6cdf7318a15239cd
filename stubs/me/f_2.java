// Stand-in for part of the mobile-ads SDK (coroutine internals the ads files name).
package me;

public interface f_2 {}
