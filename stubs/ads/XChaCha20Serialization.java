// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class XChaCha20Serialization {
    public static ByteSequence typeUrlBytes;
}
