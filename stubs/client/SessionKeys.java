// Stand-in for part of the mobile-ads SDK (internal type).
package client;

public class SessionKeys {}
