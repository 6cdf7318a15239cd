// Stand-in for part of the mobile-ads SDK (binding constants).
package flags;

public class Flags {
    public static FlagSource source;
}
