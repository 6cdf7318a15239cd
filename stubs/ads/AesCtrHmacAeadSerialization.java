// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AesCtrHmacAeadSerialization {
    public static Object toHashType(int a) { return null; }
    public static Object toVariant(Object a) { return null; }
}
