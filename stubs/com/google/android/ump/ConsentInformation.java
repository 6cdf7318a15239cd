// Stand-in for the consent SDK's consent information (real name). No consent form is ever
// required here: an update runs where it is requested and finishes at once, after which ads may be
// requested; its success listener is posted to the main thread. The state is kept in preferences.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Whether ads may be requested: only after a finished update. */
    public boolean canRequestAds() {
        return prefs.getBoolean("updated", false);
    }

    /**
     * The activity and parameters are ignored here; the SDK sends the parameters with the update.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        prefs.edit().putBoolean("updated", true).apply();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
