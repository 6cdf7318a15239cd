/*
 * Builds an AdLoader for the given unit ID that hands loaded native ads to a NativeAdPopulator
 * bound to the activity. It sets native ad options and a listener with no overrides, then sends
 * one default AdRequest. currentAd holds the most recently loaded ad; NativeAdPopulator destroys
 * the previous one before replacing it.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.im;
import ads.x10;

public final class NativeAdLoader {
    public static void loadNativeAd(Activity activity, String unitId) {
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, unitId);
        adLoaderBuilder.forNativeAd(new NativeAdPopulator(activity));
        adLoaderBuilder.build();

        try {
            // Native ad options
            adLoaderBuilder.b.x4(new im(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            x10.h("Failed to specify native ad options", e);
        }
        adLoaderBuilder.withAdListener(new NoOpAdListener());

        AdLoader adLoader = adLoaderBuilder.build();
        AdRequest.Builder request = new AdRequest.Builder();
        adLoader.loadAd(request.build());
    }

    public static NativeAd currentAd;

}
