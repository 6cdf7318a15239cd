// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AesCtrHmacAeadSerialization {
    public static ByteSequence typeUrlBytes;
    public static <T> T toVariant(Object a) { return null; }
    public static <T> T toHashType(int a) { return null; }
}
