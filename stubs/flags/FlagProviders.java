// Stand-in for part of the Play services flags (the shared provider).
package flags;

public class FlagProviders {
    public static FlagProvider provider;
}
