package utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdUtils {
    /** Ads show only when the app is not purchased and ads are enabled, as BaseAdActivity decides. */
    public static boolean canShowAds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE);
        // Both keys default to false, so ads stay off until ADS_ENABLE is stored as true.
        return !prefs.getBoolean("APP_PURCHASED", false) && prefs.getBoolean("ADS_ENABLE", false);
    }
}
