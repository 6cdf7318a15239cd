// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class XChaCha20Variant {
    public static XChaCha20Variant TINK, CRUNCHY, NO_PREFIX;
    public String name;
}
