/*
 * Handles two buttons of the video editing screen by an integer chosen at construction. Case 0
 * acts as play/pause. While the progress view is not INVISIBLE it only shows a wait toast, and
 * while playing it pauses. While paused it checks three AppState flag groups, each either starting
 * playback from the loaded images or reloading images from the app's image folder through
 * FileManager with a callback. Other cases log the Background tap, hide the animate menu if shown
 * and slide in the background panel.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import app.events.AnalyticsLogger;
import databinding.VideoEditingBinding;
import storage.FileManager;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;

/**
 * Click listener to refresh background/sticker/music content in VideoEditingActivity.
 */
public final class VideoEditingBackgroundClickListener implements View.OnClickListener {
  /**
   * 0 is play/pause; any other value opens the background panel.
   */
  public final int caseId;
  public final VideoEditingActivity activity;

  public VideoEditingBackgroundClickListener(VideoEditingActivity act, int which) {
    this.caseId = which;
    this.activity = act;
  }

  @Override
  public void onClick(View v) {
    if (caseId == 0) {
      VideoEditingActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      VideoEditingBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Only INVISIBLE counts as idle; a VISIBLE or GONE progress view both lead to the wait
      // toast.
      if (binding.progressView.getVisibility() == View.INVISIBLE) {
        VideoEditingActivity.PlaybackController playback = activity.playbackRunnable;
        // isPaused on the controller's owner decides the direction: true leads to the resume
        // checks below, and false pauses.
        if (playback.owner.isPaused) {
          // The three flag checks are separate ifs, not else-ifs. When more than one holds,
          // startPlayback or fetchImages can run more than once for one tap.
          if (AppState.hasMusicPick) {
            MyApplication app = activity.application;
            Intrinsics.checkNotNull(app);
            if (app.hasCustomImages()) {
              MyApplication app2 = activity.application;
              Intrinsics.checkNotNull(app2);
              // Playback starts only when videoImages has at least one entry; an empty list leaves
              // the player paused.
              if (app2.videoImages.size() > 0) {
                activity.playbackRunnable.startPlayback();
              }
            } else {
              // Without custom images, the images are reloaded from imagesDir, and
              // ActivityActionCallback receives the result.
              FileManager.Companion fileManager = FileManager.companion;
              MyApplication app3 = activity.application;
              Intrinsics.checkNotNull(app3);
              fileManager.fetchImages(app3.imagesDir.toString(), new ActivityActionCallback(activity));
            }
          }
          if (AppState.useFirstPick) {
            // With custom picks the images are reloaded through ResetCallback; otherwise the
            // videoImages already held are played if there are any.
            if (AppState.hasCustomPicks) {
              FileManager.Companion fileManager2 = FileManager.companion;
              MyApplication app4 = activity.application;
              Intrinsics.checkNotNull(app4);
              fileManager2.fetchImages(app4.imagesDir.toString(), new ResetCallback(activity));
            } else {
              MyApplication app5 = activity.application;
              Intrinsics.checkNotNull(app5);
              if (app5.hasCustomImages()) {
                MyApplication app6 = activity.application;
                Intrinsics.checkNotNull(app6);
                if (app6.videoImages.size() > 0) {
                  activity.playbackRunnable.startPlayback();
                }
              }
            }
          }
          if (AppState.hasStickerPick) {
            // Sticker picks reload through MoreCallback only when a background was also picked.
            // Otherwise an empty videoImages list is only logged.
            if (AppState.hasBackgroundPick) {
              FileManager.Companion fileManager3 = FileManager.companion;
              MyApplication app7 = activity.application;
              Intrinsics.checkNotNull(app7);
              fileManager3.fetchImages(app7.imagesDir.toString(), new MoreCallback(activity));
            } else if (activity.application.hasCustomImages()) {
              if (activity.application.videoImages.size() > 0) {
                activity.playbackRunnable.startPlayback();
              } else {
                Log.d("TAG", "clicklistener: " + activity.application.videoImages.size());
              }
            }
          }
        } else {
          playback.pausePlayback();
        }
      } else {
        Toast.makeText(activity, "Please wait!!", Toast.LENGTH_SHORT).show();
      }
    } else {
      VideoEditingActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AnalyticsLogger.logButtonEvent("VideoEditingActivity", "Button Background", "ve_bg");
      // Both animations are reloaded on every tap and stored on the activity. bottom_down serves
      // as the animate menu's hide animation and bottom_up as the background panel's show
      // animation.
      activity.fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bottom_down);
      activity.fadeOutAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bottom_up);
      VideoEditingBinding binding2 = activity.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The animate menu is hidden only if it is VISIBLE, so a menu that is already hidden does
      // not replay the hide animation.
      if (binding2.animateMenu.getVisibility() == View.VISIBLE) {
        VideoEditingBinding binding3 = activity.binding;
        if (binding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding3.animateMenu.setVisibility(View.INVISIBLE);
        VideoEditingBinding binding4 = activity.binding;
        if (binding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding4.animateMenu.setAnimation(activity.fadeInAnimation);
      }
      VideoEditingBinding binding5 = activity.binding;
      if (binding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The background panel is always shown, whether or not the animate menu was open.
      binding5.backgroundPanel.setVisibility(View.VISIBLE);
      VideoEditingBinding binding6 = activity.binding;
      if (binding6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding6.backgroundPanel.setAnimation(activity.fadeOutAnimation);
    }
  }
}
