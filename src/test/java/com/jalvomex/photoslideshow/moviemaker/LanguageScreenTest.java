/*
 * One test walks the language screen from the preferences the permissions screen leaves behind. It
 * picks the second row and checks the saved preferences, the static LanguageStore.selectedPosition
 * and the locale in both the screen's and the application's resources. It then taps the arrow and
 * expects LandingActivity to open. The @After step restores the JVM default locale so a default
 * changed while applying a language does not leak into later tests.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.languagesScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import settings.LanguageStore;

/** Job 4: the language screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
    @After
    public void resetLocale() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void pickingALanguageSavesAndAppliesItAndTheArrowOpensHome() {
        // Mode 0 is MODE_PRIVATE. The "languages" file and its two keys are the ones this screen
        // reads and writes.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("languages", 0);
        // as "Proceed" on the permissions screen leaves them
        prefs.edit().putInt("key_pos1", 0).putString("key_name", "en").commit();
        languagesScreen screen = Robolectric.buildActivity(languagesScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Four rows laid out in the list after idling; the saved position 0 is reflected in the
        // static store.
        assertEquals(4, screen.getBinding().recycleultra.getChildCount());
        assertEquals(0, LanguageStore.selectedPosition);

        // Row 1 is the one that maps to "fr" in the locale checks below.
        screen.getBinding().recycleultra.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs.getInt("key_pos1", -1));
        // The saved name is now the display name "French", while the seed value was the code "en".
        assertEquals("French", prefs.getString("key_name", null));
        assertEquals(1, LanguageStore.selectedPosition);
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        screen.getBinding().rightarrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LandingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The application's own resources also switch, so the language holds beyond this screen.
        assertEquals("fr", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
