// Stand-in for part of the mobile-ads SDK (internal type).
package flags;

public interface FlagSupplier {
    Object currentVersion();
}
