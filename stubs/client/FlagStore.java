// Stand-in for part of the mobile-ads SDK (internal type).
package client;

public class FlagStore {
    public static FlagStore instance;
    public java.util.Map reader;
}
