// Stand-in for part of the mobile-ads SDK (internal exception).
package ads;

public class ba1 extends Exception {
    public ba1(Throwable a) { super(a); }
}
