// Stand-in for part of the mobile-ads SDK (internal type).
package util;

public class DeviceUtil {}
