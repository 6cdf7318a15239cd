package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import i5.d_2;
import i5.e_2;

import ads.im;
import ads.x10;

import w5.b_2;

public final class NativeAdLoader {
    /**
     * Each call builds a new loader and sends one request. The result fills the activity's ad
     * placeholder.
     */
    public static void loadNativeAd(Activity activity, String unitId) {
        d_2.a_2 adLoaderBuilder = new d_2.a_2(activity, unitId);
        adLoaderBuilder.b(new NativeAdPopulator(activity));
        adLoaderBuilder.a();

        try {
            // Native ad options
            adLoaderBuilder.b.x4(new im(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            // A RemoteException is only logged. The loader is still built and the request is still
            // sent.
            x10.h("Failed to specify native ad options", e);
        }
        adLoaderBuilder.c(new NoOpAdListener());

        d_2 adLoader = adLoaderBuilder.a();
        e_2.a_2 request = new e_2.a_2();
        adLoader.a(new e_2(request));
    }

    /**
     * Holds the ad most recently filled in. NativeAdPopulator replaces it.
     */
    public static b_2 currentAd;

}
