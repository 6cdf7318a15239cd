// Stand-in for the consent SDK's entry point (real name): hands out the app's consent information.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    private static ConsentInformation information;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new ConsentInformation(context.getApplicationContext());
        }
        return information;
    }
}
