// Stand-in for part of the Play services flags (a value supplier).
package flags;

public interface ValueSupplier {
    Object getConfiguredInt();
}
