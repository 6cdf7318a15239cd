/*
 * Sends one Firebase Analytics event per button press: the short button code picks the event name,
 * and the button title goes into the event's parameter bundle under that same name, next to the
 * screen class. Codes not in the table fall back to a generic event name. Nothing is sent while
 * the application's shared analytics instance is null.
 */
package app.events;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {

    /**
     * btnTitle must be non-null, and buttonCode must be too, because switching on a null String
     * throws NullPointerException. screenClass may be null and is put into the bundle as given.
     */
    public static final void logButtonEvent(String screenClass, String btnTitle, String buttonCode) {
        Intrinsics.checkNotNullParameter(btnTitle, "btnTitle");
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", screenClass);
        // This null is never used, because every branch of the switch, including the default,
        // assigns a name.
        String logEvent = null;

        // Maps the short button code to its analytics event name
        switch (buttonCode) {
            case "cs_cam":
                logEvent = "be_custom_slide_camera";
                break;

            case "cs_gal":
                logEvent = "be_custom_slide_gallery";
                break;

            case "cs_sti":
                logEvent = "be_custom_slide_sticker";
                break;

            case "o":
                logEvent = "be_edit_overlay";
                break;

            case "t":
                logEvent = "be_edit_text";
                break;

            case "cb":
                logEvent = "be_edit_image_crop";
                break;

            case "ci":
                logEvent = "be_choose_photos_done";
                break;

            case "cv":
                logEvent = "be_main_create_videos";
                break;

            case "ee":
                logEvent = "be_edit_image_emoji";
                break;

            case "mv":
                logEvent = "be_main_my_video";
                break;

            case "sp":
                logEvent = "be_selected_photos_edit";
                break;

            case "cs_n":
                logEvent = "be_custom_slide_next";
                break;

            case "cs_s":
                logEvent = "be_custom_slide_skip";
                break;

            case "cs_t":
                logEvent = "be_custom_slide_text";
                break;

            case "ps_s":
                logEvent = "be_play_save_btn_save";
                break;

            case "sp_n":
                logEvent = "be_selected_photos_next";
                break;

            case "ve_a":
                logEvent = "be_video_editing_animate";
                break;

            case "ve_d":
                logEvent = "be_video_editing_done";
                break;

            case "ve_m":
                logEvent = "be_video_editing_music";
                break;

            case "ve_v":
                logEvent = "be_video_editing_voice";
                break;

            case "cs_en":
                logEvent = "be_custom_slide_end";
                break;

            case "cs_st":
                logEvent = "be_custom_slide_start";
                break;

            case "ps_sh":
                logEvent = "be_play_save_btn_share";
                break;

            case "ve_bg":
                logEvent = "be_video_editing_background";
                break;

            case "ve_sp":
                logEvent = "be_video_editing_speed";
                break;

            // Any code not matched above lands here, including an empty string or a code in
            // different case: "CV" logs button_event, not be_main_create_videos.
            default:
                logEvent = "button_event";
                break;
        }

        // The parameter key equals the event name, so code "cv" with title "Create" sends event
        // be_main_create_videos with the bundle screen_class plus be_main_create_videos =
        // "Create".
        bundle.putString(logEvent, btnTitle);
        // The static field is read on each call, so presses made before it is set are dropped, not
        // queued for later.
        FirebaseAnalytics firebaseAnalytics = MyApplication.analytics;

        if (firebaseAnalytics != null && firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(logEvent, bundle);
        }
    }
}
