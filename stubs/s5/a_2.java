// Stand-in for the mobile-ads SDK's interstitial ad: no ad is filled, so a load ends in the
// callback's failure on the main thread.
package s5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.r(new com.google.android.gms.ads.LoadAdError(3, "No fill.")));
    }

    public abstract void c(com.google.android.gms.ads.FullScreenContentCallback callback);

    public abstract void e(Activity activity);
}
