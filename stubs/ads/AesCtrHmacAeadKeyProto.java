// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

/**
 * Yields only null or zero; protobuf's parseFrom never returns null.
 */
public class AesCtrHmacAeadKeyProto {
    public static AesCtrHmacAeadKeyProto parseFrom(ByteSequence a, ExtensionRegistry b) throws InvalidProtoException { return null; }
    public int getVersion() { return 0; }
    public AesCtrHmacAeadKeyProto getAesCtrKey() { return null; }
    public AesCtrHmacAeadKeyProto getHmacKey() { return null; }
    public ByteSequence getKeyValue() { return null; }
    public AesCtrHmacAeadKeyProto getParams() { return null; }
    public int getIvSize() { return 0; }
    public int getTagSize() { return 0; }
    public int getHash() { return 0; }
}
