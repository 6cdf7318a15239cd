// Stand-in for part of the mobile-ads SDK (internal type).
package render;

public class NativeAdSpec {}
