// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class BufferSegment {
    public BufferSegment(String a) {}
    public void skip(java.nio.ByteBuffer a) {}
}
