// Stand-in for the mobile-ads SDK's interstitial ad under its short names, as BaseAdActivity names
// it: no ad is filled, so a load ends in the callback's failure on the main thread.
package s5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public abstract void c(FullScreenContentCallback callback);

    public abstract void e(Activity activity);
}
