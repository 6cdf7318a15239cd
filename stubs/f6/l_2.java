// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package f6;

public class l_2 implements Runnable {
    public void run() {}
    public l_2(Object a, int b) {}
}
