/*
 * Runs SplashActivity through its timed wait and checks which screen it opens next, depending on
 * stored preferences. A first run goes to permissions, a saved language position goes home, and
 * enabled ads still go to permissions and set the native flag in AnimPrefs. runSplash advances the
 * main looper so the wait and anything it posts finish. It then requires the splash to be
 * finishing and returns the intent it started. One test taps get started early and destroys the
 * activity to check that only one next screen starts.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.PermissionScreen;
import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Intent runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Eight seconds of looper time covers the splash wait; the extra idle() then runs anything
        // the wait posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunLeadsToPermissionsAndLogsTheOneTimeEvent() {
        // Forces the once-only splash event to fire in this run.
        SplashActivity.splashEventPending = true;
        Intent next = runSplash();
        assertEquals(PermissionScreen.class.getName(), next.getComponent().getClassName());
        // The analytics event is checked through the log lines ShadowLog captured under the
        // FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("utfsplashscreen") && log.msg.contains("Splash Screen")));
        // Without ads consent the native flag is not written.
        assertFalse(context.getSharedPreferences("AnimPrefs", 0).contains("native"));
    }

    @Test
    public void getStartedBeforeTheWaitEndsOpensOneNextScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The tap comes after 2 s, before the wait ends, and the activity is then torn down. The
        // pending wait must not start a second screen.
        splash.getBinding().txtstarted.performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // The first poll takes the one started intent; a second poll must find none.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void savedLanguageLeadsHome() {
        // With a saved language position (2 here) the splash goes home instead of to permissions.
        context.getSharedPreferences("languages", 0).edit().putInt("key_pos1", 2).commit();
        assertEquals(LandingActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void withAdsConsentStartsAdsAndUnfilledInterstitialMovesOn() {
        // Ads are enabled, and with no interstitial filled the splash still moves on to
        // permissions.
        context.getSharedPreferences("MOVIE_MAKER", 0).edit().putBoolean("ADS_ENABLE", true).commit();
        assertEquals(PermissionScreen.class.getName(), runSplash().getComponent().getClassName());
        assertTrue(context.getSharedPreferences("AnimPrefs", 0).getBoolean("native", false));
    }
}
