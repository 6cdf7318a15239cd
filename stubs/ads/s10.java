// Stand-in for part of the mobile-ads SDK (internal thread).
package ads;

public class s10 extends Thread {
    public s10(String a) {}
}
