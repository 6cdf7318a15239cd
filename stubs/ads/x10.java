// Stand-in for part of the mobile-ads SDK: its error logger.
package ads;

public class x10 {
    public static void h(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
