package com.jalvomex.photoslideshow.moviemaker.activities

import app.events.AnalyticsLogger
import kotlinx.coroutines.delay

suspend fun LandingActivity.landingClickCoroutine() {
        delay(100)
        // The first tap always tries the interstitial and counts it; isNavigating stops a second
        // navigation while one is underway.
        if(LandingActivity.interstitialShowCount == 0) {
            LandingActivity.interstitialShowCount++
            if(!isNavigating) {
                isNavigating = true
                LandingActivity.showInterstitialOrFallback(this, this)
            }
        }
        else if(LandingActivity.interstitialShowCount >= 1) {
            // Later taps show the interstitial every second tap (launchTarget 2, then reset to 0);
            // other taps open image selection if storage permission is granted.
            ++LandingActivity.launchTarget
            if(!isNavigating && LandingActivity.launchTarget >= 2) {
                LandingActivity.launchTarget = 0
                isNavigating = true
                LandingActivity.showInterstitialOrFallback(this, this)
            }
            else if(checkStoragePermissions()) {
                AnalyticsLogger.logButtonEvent("LandingActivity", "Create Video","cv")
                openChooseImages()
            }
        }
        else if (!isNavigating) {
            isNavigating = true
            if(checkStoragePermissions()) {
                AnalyticsLogger.logButtonEvent("LandingActivity", "Create Video","cv")
                openChooseImages()
            }
        }
}
