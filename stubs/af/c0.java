// Stand-in for part of the mobile-ads SDK (internal type).
package af;

public class c0 {}
