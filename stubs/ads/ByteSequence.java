// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ByteSequence {
    public int size() { return 0; }
    public byte[] toByteArray() { return null; }
}
