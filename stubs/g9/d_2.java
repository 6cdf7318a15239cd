// Stand-in for part of the mobile-ads SDK (internal type).
package g9;

public class d_2 {
    public void g(Runnable a, java.util.concurrent.Executor b) {}
}
