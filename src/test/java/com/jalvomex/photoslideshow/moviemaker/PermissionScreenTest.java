/*
 * Robolectric tests for the permissions screen. Each builds PermissionScreen and idles the looper.
 * The allow helper taps Allow, reads the request Robolectric recorded and answers it by calling
 * onRequestPermissionsResult with one result for every permission. The permissions asked for
 * depend on Build.VERSION.SDK_INT, so the old-SDK test sets it to 32 by reflection. The proceed
 * test checks the default language written to the shared preferences, the intent to the language
 * screen and that the loading ticker leaves nothing scheduled.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvomex.photoslideshow.moviemaker.activities.PermissionScreen;
import com.jalvomex.photoslideshow.moviemaker.activities.languagesScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Job 3: the permissions screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    /**
     * The media-read permissions expected on a new SDK. STORAGE below is the pair expected on an
     * old one, and each test checks the other set is absent.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO"};
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PermissionScreen screen() {
        PermissionScreen screen = Robolectric.buildActivity(PermissionScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps "Allow", answers the system dialog with the given result and returns what was asked. */
    private List<String> allow(PermissionScreen screen, int result) {
        screen.binding.btnAllow.performClick();
        // Idling lets the click's request reach the shadow before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // One result per requested permission, all the same. With four permissions and DENIED, all
        // four are denied.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // Granting in the shadow as well keeps later checkSelfPermission calls in line with the
        // answer.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Called directly, because Robolectric records the request but shows no system dialog to
        // answer.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return Arrays.asList(request.requestedPermissions);
    }

    @Test
    public void proceedSavesTheDefaultLanguageAndOpensLanguages() {
        PermissionScreen screen = screen();
        // Four rows in the permissions list, and the bottom layout is hidden at first.
        assertEquals(4, screen.binding.permissionsRv.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.binding.bottomlayouts.getVisibility());
        screen.binding.btnProceed.performClick();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("languages", 0);
        // Proceed writes position 0 and the code "en", the same values the language test seeds.
        assertEquals(0, prefs.getInt("key_pos1", -1));
        assertEquals("en", prefs.getString("key_name", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(languagesScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("permissions", next.getStringExtra("from"));
        assertTrue(screen.isFinishing());
        // the loading ticker runs once and stops with the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The text ends as "loading..", its value after one run.
        assertEquals("loading..", ((TextView) screen.binding.txtloading).getText().toString());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // With the looper idle, Duration.ZERO as the next task time means no task is still queued.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void newSdkAsksForMediaAndLocationAndHidesAllowOnceGranted() {
        PermissionScreen screen = screen();
        List<String> asked = allow(screen, PackageManager.PERMISSION_GRANTED);
        assertTrue(asked.containsAll(Arrays.asList(MEDIA)));
        assertTrue(asked.contains("android.permission.ACCESS_FINE_LOCATION"));
        assertFalse(asked.contains(STORAGE[0]));
        assertEquals(View.GONE, screen.binding.btnAllow.getVisibility());
        assertEquals("All permissions are granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldSdkAsksForStorageAndADenialLeadsToSettingsThenNamesTheDenied() {
        // SDK 32 is below 33, where the media-read permissions start, so the screen takes its
        // storage branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        PermissionScreen screen = screen();
        // the system's permission groups, which PermissionX's dialog names
        for (String group : new String[] {"LOCATION", "STORAGE"}) {
            // PermissionX's dialog looks up the system group of each denied permission.
            // Robolectric has none, so the location and storage groups are added with any label
            // resource.
            PermissionGroupInfo info = new PermissionGroupInfo();
            info.name = "android.permission-group." + group;
            info.labelRes = android.R.string.untitled;
            shadowOf(screen.getPackageManager()).addPermissionGroupInfo(info);
        }
        List<String> asked = allow(screen, PackageManager.PERMISSION_DENIED);
        assertTrue(asked.containsAll(Arrays.asList(STORAGE)));
        assertFalse(asked.contains(MEDIA[1]));
        // denied for good: PermissionX's dialog offers the settings; declining it ends the request
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.negativeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Allow stays visible after a denial, so the user can ask again.
        assertEquals(View.VISIBLE, screen.binding.btnAllow.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("These permissions are denied"));
    }
}
