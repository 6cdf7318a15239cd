// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class zz1 {
    public byte[] a;
    public static zz1 a(byte[] a) { return null; }
}
