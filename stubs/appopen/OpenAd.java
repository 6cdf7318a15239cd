// Stand-in for the mobile-ads SDK's app-open ad: no ad is filled, so a load ends in the
// callback's failure on the main thread.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mobileads.AdLoadError;
import mobileads.AdLoadRequest;

public abstract class OpenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdLoadError("No fill.")));
    }

    public abstract void setContentCallback(com.google.android.gms.ads.FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class LoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(AdLoadError error) {
        }
    }
}
