// Stand-in for the mobile-ads SDK's entry point (real name): initialising does nothing here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
