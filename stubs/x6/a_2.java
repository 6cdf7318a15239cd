// Stand-in for part of the mobile-ads SDK (internal type).
package x6;

public class a_2 {
    public String s;
    public android.os.IBinder r;
}
