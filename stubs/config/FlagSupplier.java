// Stand-in for part of the Play services flags (a flag supplier).
package config;

public class FlagSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    public FlagSupplier get() {
        return this;
    }

    public long readLong() {
        return 0;
    }
}
