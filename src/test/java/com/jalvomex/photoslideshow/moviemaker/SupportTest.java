/*
 * Checks several support paths, observing analytics and ad logs through Robolectric's ShadowLog.
 * It checks that the home screen's create-video tap logs one analytics event with its bundle. It
 * checks that MyVideoActivity reads interstitial and native ad configs as JSON from the
 * MOVIE_MAKER preferences. It also checks that CompositeDisposable.delete runs a runnable member's
 * action, and that an ObjectRouter over a byte buffer yields the expected SHA-256 for a later
 * range. adCountAfterMyVideosWith writes the preferences, resets the static interstitial and
 * counter, and starts the screen, so its return value shows whether an ad request happened.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;

import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;

import ads.overlay.ObjectRouter;
import app.ads.BaseAdActivity;
import app.disposables.CompositeDisposable;
import app.disposables.RunnableDisposable;
import internal.OpenHashSet;

/** Issue 4: analytics events reach the analytics; ad configs are read from the JSON kept in preferences. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void createVideoTapLogsItsEventWithNameAndBundle() {
        // Media read permissions are granted up front so no permission prompt stands between the
        // tap and the event.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        // past the first tap, which tries the interstitial instead of logging
        LandingActivity.interstitialShowCount = 1;
        LandingActivity.launchTarget = 0;
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class).setup().get();
        home.getBinding().createVideo.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // Exactly one event: the event name followed by its Bundle, which carries the name-label
        // pair and the screen class.
        assertEquals(1, logs.size());
        String logged = logs.get(0).msg;
        assertTrue(logged, logged.startsWith("be_main_create_videos Bundle["));
        assertTrue(logged, logged.contains("be_main_create_videos=Create Video"));
        assertTrue(logged, logged.contains("screen_class=LandingActivity"));
    }

    private int adCountAfterMyVideosWith(String interstitialJson, String nativeJson) {
        // commit() writes synchronously, so the values are in place before the screen's onCreate
        // reads them.
        app.getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE).edit()
                .putBoolean("APP_PURCHASED", false).putBoolean("ADS_ENABLE", true)
                .putString("INTERSTITIAL_AD", interstitialJson).putString("NATIVE_AD", nativeJson).commit();
        // The interstitial and the counter are static and outlive activities. adCount 5 is the
        // marker the assertions compare against.
        BaseAdActivity.interstitialAd = null;
        BaseAdActivity.adCount = 5;
        Robolectric.buildActivity(MyVideoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return BaseAdActivity.adCount;
    }

    @Test
    public void myVideosRequestsTheStoredInterstitialAndTakesTheDefaultOnBadJson() {
        String valid = "{\"adId\":\"unit-1\",\"status\":\"enable\"}";
        // A valid config makes the screen request an interstitial, which sets adCount from 5 to 1
        // and logs one TAG-adCount line.
        assertEquals(1, adCountAfterMyVideosWith(valid, valid));
        assertEquals(1, ShadowLog.getLogsForTag("TAG-adCount").size());
        // the stand-in fills no ad: the request ends in the load callback's failure
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(item -> item.msg.startsWith("Admob Interstitial Ad Load Failed")));

        // bad JSON in both keys: the screen still starts, the default configs request nothing
        assertEquals(5, adCountAfterMyVideosWith("not json", "not json"));
        // Still one TAG-adCount line, the one from the valid run: the bad-JSON run logged no more
        // and left adCount at 5.
        assertEquals(1, ShadowLog.getLogsForTag("TAG-adCount").size());
    }

    @Test
    public void deleteDisposesARunnableMember() {
        CompositeDisposable composite = new CompositeDisposable();
        // A one-element array lets the lambda count its runs.
        int[] runs = {0};
        RunnableDisposable member = new RunnableDisposable(() -> runs[0]++);
        // the stand-in set keeps no table of its own, so the member goes into its one slot here
        composite.disposables = new OpenHashSet<>();
        composite.disposables.keys = new Object[]{member};
        // delete must report the removal and run the member's action exactly once.
        assertTrue(composite.delete(member));
        assertEquals(1, runs[0]);
    }

    @Test
    public void aBufferRangeDigestsAfterAnEarlierRangeThatEndsBeforeIt() throws Exception {
        // The buffer holds the eight ASCII bytes a to h.
        ObjectRouter source = new ObjectRouter(ByteBuffer.wrap("abcdefgh".getBytes(StandardCharsets.US_ASCII)));
        MessageDigest first = MessageDigest.getInstance("SHA-256");
        MessageDigest second = MessageDigest.getInstance("SHA-256");
        // The first call uses a separate digest for positions 0 and 1, so the second call follows
        // a range that ends before its own.
        source.j(new MessageDigest[] {first}, 0, 2);
        source.j(new MessageDigest[] {second}, 4, 4);
        // The expected value is the digest of "efgh", the bytes at positions 4 to 7.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("efgh".getBytes(StandardCharsets.US_ASCII)),
                second.digest());
    }
}
