// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class lu1 {
    public static lu1 b;
    public java.util.concurrent.atomic.AtomicReference a;
}
