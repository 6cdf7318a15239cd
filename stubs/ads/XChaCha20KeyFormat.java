// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class XChaCha20KeyFormat {
    /**
     * Returns null here, whereas a protobuf getDefaultInstance never returns null.
     */
    public static XChaCha20KeyFormat getDefaultInstance() { return null; }
    public ByteSequence toByteString() { return null; }
}
