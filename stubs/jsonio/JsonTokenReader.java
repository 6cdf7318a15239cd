// Stand-in for part of the mobile-ads SDK (internal type).
package jsonio;

public class JsonTokenReader {
    public int peek() { return 0; }
    public void beginArray() {}
    public double nextDouble() { return 0; }
    public boolean hasNext() { return false; }
    public void skipValue() {}
    public void endArray() {}
}
