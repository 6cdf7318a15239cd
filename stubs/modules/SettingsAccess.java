// Stand-in for part of the mobile-ads SDK (internal type).
package modules;

public class SettingsAccess {}
