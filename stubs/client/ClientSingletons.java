// Stand-in for part of the mobile-ads SDK (internal type).
package client;

public class ClientSingletons {
    public static ClientSingletons instance;
    public java.util.Random random;
}
