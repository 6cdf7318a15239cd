// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ny1 {
    public static ny1 A(byte[] a, b12 b) throws java.io.IOException { return null; }
    public Object B() { return null; }
    public Object C() { return null; }
    public String D() { return null; }
}
