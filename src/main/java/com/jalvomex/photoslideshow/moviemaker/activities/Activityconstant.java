package com.jalvomex.photoslideshow.moviemaker.activities;

/** Flags the screens set about their ads. */
public final class Activityconstant {
    /** Set when the language screen's early native-ad request fails. */
    public static boolean isNativeAdFailed;

    /**
     * Holds only static flags, so it is never instantiated.
     */
    private Activityconstant() {
    }
}
