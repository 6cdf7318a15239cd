/*
 * Handles two navigation buttons of the custom slide screen by an integer chosen at construction.
 * 0 forwards to the activity's back handling. Any other value logs an End event and clears the
 * activity's selections without leaving the screen.
 */
package app.listeners;

import android.view.View;

import app.events.AnalyticsLogger;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for navigation buttons on CustomSlideActivity.
 * The caseId determines the action: 0 goes back, any other value to 'End'.
 */
public final class CustomSlideNavClickListener implements View.OnClickListener {
  /**
   * 0 means back; every other value, including negatives, takes the End branch.
   */
  public final int caseId;
  public final CustomSlideActivity activity;

  public CustomSlideNavClickListener(CustomSlideActivity act, int which) {
    this.caseId = which;
    this.activity = act;
  }

  @Override
  public void onClick(View v) {
    if (caseId == 0) {
      CustomSlideActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.onBackPressed();
    } else {
      CustomSlideActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AnalyticsLogger.logButtonEvent("CustomSlideActivity", "Button End", "cs_en");
      activity.clearSelections();
    }
  }
}
