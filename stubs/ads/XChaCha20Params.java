// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class XChaCha20Params extends KeyParameters {
    public XChaCha20Variant variant;
}
