// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class AdExecutors {
    public static AdExecutor BACKGROUND;
    public static Object LIGHTWEIGHT;
}
