package com.jalvomex.photoslideshow.moviemaker.activities

import android.content.Intent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LandingActivity.navigateFromLanding() {
    launch {
        delay(100)

        // The first navigation since the counter was last zero always goes through the
        // interstitial, unless a navigation is already in progress.
        if (LandingActivity.interstitialShowCount == 0) {
            LandingActivity.interstitialShowCount++
            if (!isNavigating) {
                isNavigating = true
                showInterstitialAndOpen(this@navigateFromLanding, this@navigateFromLanding)
            }

        } else if (LandingActivity.interstitialShowCount >= 1) {
            LandingActivity.launchTarget += 1
            // After the first interstitial, every second call shows it again and resets the
            // counter; other calls open MyVideoActivity directly.
            if (LandingActivity.launchTarget >= 2 && !isNavigating) {
                LandingActivity.launchTarget = 0
                isNavigating = true
                showInterstitialAndOpen(this@navigateFromLanding, this@navigateFromLanding)

            } else {
                val nextIntent = Intent(this@navigateFromLanding, MyVideoActivity::class.java)
                startActivity(nextIntent)
                finish()
            }
        } else {
            if (!isNavigating) {
                isNavigating = true

                val nextIntent = Intent(this@navigateFromLanding, MyVideoActivity::class.java)
                startActivity(nextIntent)
                finish()
            }
        }
    }
}
