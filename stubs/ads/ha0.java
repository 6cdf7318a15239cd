// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ha0 implements Runnable {
    public void run() {}
    public ha0(Object a, Object b, Object c) {}
}
