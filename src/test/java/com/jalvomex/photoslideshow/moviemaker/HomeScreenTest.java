/*
 * Robolectric tests for the home screen, its drawer, the guide, the device music scan and the
 * app-open ad. Each test builds a new LandingActivity, taps a view from its binding and reads the
 * started intent from that activity's shadow. Robolectric does not launch that intent, so a test
 * that needs the next screen builds it itself. The static counters on LandingActivity carry over
 * from one home screen to the next, so setUp resets them and grants the image and audio read
 * permissions first. The application object is shared by every screen, which lets the music test
 * read the scan's output from its audioList.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.GuideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.MyVideoActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.languagesScreen;
import com.jalvomex.photoslideshow.moviemaker.ads.OpenAppAdManager;
import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs 5, 24 and 25: the home screen, the guide and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The same application instance backs every activity built in a test, so state written by one
     * screen is visible to the next one and to the assertions.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Both fields are static and outlive any one activity, so a count left by an earlier test
        // would shift which tap reaches the interstitial branch.
        LandingActivity.interstitialShowCount = 0;
        LandingActivity.launchTarget = 0;
        // Granted before any screen is built, so the home screen's media access finds both
        // permissions already held; the music scan test depends on READ_MEDIA_AUDIO.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /**
     * setup() runs create, start, resume and makes the activity visible. Each call returns a new
     * instance while the static fields keep their values.
     */
    private LandingActivity home() {
        return Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    /** Taps the view, runs the coroutines' 100 ms delay and returns the screen that was started. */
    private String tap(Activity activity, View view) {
        view.performClick();
        // 200 ms of main-looper time covers the 100 ms delay twice over, so the delayed start has
        // run before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap reads
        // only its own launch; null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void createVideoWithNoAdOpensThePhotoChooserAndCountsTheTaps() {
        LandingActivity first = home();
        assertEquals(ChooseImagesActivity.class.getName(), tap(first, first.getBinding().createVideo));
        // The first tap on a fresh run leaves the static count at 1.
        assertEquals(1, LandingActivity.interstitialShowCount);
        // back from the chooser starts a new home screen; the counts go on
        LandingActivity again = home();
        assertEquals(ChooseImagesActivity.class.getName(), tap(again, again.getBinding().createVideo));
        // After the second tap launchTarget is 1, and the chooser still opens.
        assertEquals(1, LandingActivity.launchTarget);
        // every second tap tries the interstitial: none is filled, so the chooser opens
        assertEquals(ChooseImagesActivity.class.getName(), tap(again, again.getBinding().createVideo));
        // After the third tap launchTarget is back to 0. With no interstitial filled, the chooser
        // opens on this tap as well.
        assertEquals(0, LandingActivity.launchTarget);
        assertTrue(again.isNavigating);
    }

    @Test
    public void myVideosOpensMyVideosAndLeavesHome() {
        LandingActivity home = home();
        assertEquals(MyVideoActivity.class.getName(), tap(home, home.getBinding().myVideos));
        // isFinishing is true only if the home screen called finish after starting My videos.
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerLanguageOpensTheLanguageScreen() {
        LandingActivity home = home();
        assertEquals(languagesScreen.class.getName(), tap(home, home.getBinding().menuLanguage));
    }

    @Test
    public void guideOpensFromTheDrawerAndListsItsPages() {
        LandingActivity home = home();
        assertEquals(GuideActivity.class.getName(), tap(home, home.getBinding().menuGuide));
        // The guide is built by hand because the started intent is only recorded. Idling
        // afterwards lets the pager create and bind its first page.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = guide.findViewById(R.id.guidePager);
        // Three pages in the pager's adapter.
        assertEquals(3, pager.getAdapter().getItemCount());
        // findViewById on the activity returns the first matching view, which here is the text of
        // the page on screen, the first one.
        TextView firstPage = guide.findViewById(R.id.detailsTv);
        assertEquals(guide.getString(R.string.guide_1), firstPage.getText().toString());
    }

    /**
     * Only the name, MIME type and duration are put in the row; every other column, including the
     * file path, is left to the shadow content provider.
     */
    private void addAudio(String name, long duration) {
        ContentValues audio = new ContentValues();
        audio.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        audio.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        audio.put(MediaStore.Audio.Media.DURATION, duration);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audio);
    }

    @Test
    public void musicScanKeepsTheDeviceTracksLongerThanFiveSeconds() throws InterruptedException {
        // 95000 ms is 95 s, which is 1 min 35 s and is shown as "01:35" below.
        addAudio("song.mp3", 95000L);
        // 2000 ms is under the five-second limit in the test name, so this row must be dropped.
        addAudio("beep.mp3", 2000L);
        home();
        // Polls for up to 200 × 10 ms, about 2 s, and stops as soon as the list has an entry.
        for (int i = 0; i < 200 && app.audioList.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, app.audioList.size());
        MusicData track = app.audioList.get(0);
        // A pattern rather than an exact match, so the name may carry extra characters between
        // "song" and ".mp3".
        assertTrue(track.getName(), track.getName().matches("song.*\\.mp3"));
        assertEquals("01:35", track.getString_duration());
    }

    @Test
    public void appOpenAdIsAskedForWhenTheAppComesToTheForegroundAndNoneShows() {
        // the host creates the manifest's providers (lifecycle-process's initializer); Robolectric does not
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Created before the home screen so the foreground transition reaches this manager.
        OpenAppAdManager manager = new OpenAppAdManager(app);
        home();
        // A non-null load callback shows that an ad was requested.
        assertNotNull(manager.loadCallback);
        shadowOf(Looper.getMainLooper()).idle();
        // The test environment fills no ad, so no ad is held and the static showing flag stays
        // false.
        assertNull(manager.appOpenAd);
        assertFalse(OpenAppAdManager.isShowingAd);
    }
}
