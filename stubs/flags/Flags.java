// Stand-in for part of the mobile-ads SDK (internal type).
package flags;

public class Flags {
    public static FlagSource source;
}
