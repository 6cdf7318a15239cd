// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class k72 {
    public Object b() { return null; }
}
