// Stand-in for part of the mobile-ads SDK (provider factory).
package ads;

public interface ValueFactory {
    default Object provide() { return null; }
    default Object getInner() { return null; }
}
