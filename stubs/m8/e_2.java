// Stand-in for part of the mobile-ads SDK (binding constants).
package m8;

public class e_2 {
    public static Object z;
    public static Object B;
}
