// Stand-in for part of the mobile-ads SDK (callback interface).
package flags;

public interface FlagSupplier {
    Object currentVersion();
}
