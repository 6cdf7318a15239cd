// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class SplitIterator implements java.util.Iterator {
    public boolean hasNext() { return false; }
    public Object next() { return null; }
    public SplitIterator(Object a, Object b) {}
}
