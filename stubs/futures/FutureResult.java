// Stand-in for part of the mobile-ads SDK (internal type).
package futures;

public class FutureResult {}
