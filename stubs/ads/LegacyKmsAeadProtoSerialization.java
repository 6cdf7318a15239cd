// Stand-in for part of Tink (LegacyKmsAeadProtoSerialization).
package ads;

public class LegacyKmsAeadProtoSerialization {
    public static Bytes TYPE_URL_BYTES;
}
