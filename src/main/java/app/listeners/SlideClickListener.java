/*
 * Click handler for the custom slide screen, picked by mode. Mode 0 moves the editor from the
 * start-slide panel to the end-slide panel: it calls setSelect(true), hides the start view,
 * sticker list and start backgrounds, shows the end view and end backgrounds, and swaps the
 * start/end icons to their unselected/selected images. Any other mode ends the preview, clears the
 * selections, shows the progress bar and hands the remaining work to an ActivityUiTask on the
 * activity's executor.
 */
package app.listeners;

import android.view.View;

import databinding.CustomSlideBinding;
import app.tasks.ActivityUiTask;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SlideClickListener implements android.view.View.OnClickListener {

    /**
     * 0 selects the switch to the end panel; every other value selects the finishing path.
     */
    public final int mode;
    public final CustomSlideActivity activity;

    public SlideClickListener(CustomSlideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0: {
                CustomSlideActivity slideActivity = this.activity;
                Intrinsics.checkNotNullParameter(slideActivity, "this$0");
                slideActivity.setSelect(true);
                // binding is read again before each view change; a null read throws
                // UninitializedPropertyAccessException, and the views changed before it keep their
                // new state.
                CustomSlideBinding binding = slideActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // INVISIBLE rather than GONE keeps the hidden views in the layout, so the
                // remaining views do not move when the panels are switched.
                binding.llStartView.setVisibility(View.INVISIBLE);
                binding = slideActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.llEndView.setVisibility(View.VISIBLE);
                binding = slideActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rvStickerRecycler.setVisibility(View.INVISIBLE);
                binding = slideActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.startImage.setImageResource(R.drawable.start_unselected);
                binding = slideActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.endImage.setImageResource(R.drawable.end_selected);
                binding = slideActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rvStartBackground.setVisibility(View.INVISIBLE);
                binding = slideActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rvEndBackground.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                CustomSlideActivity slideActivity = this.activity;
                Intrinsics.checkNotNullParameter(slideActivity, "this$0");
                // The shared static preview flag is cleared before stopping preview so nothing
                // treats the preview as still running; the selection marks must not be rendered.
                VideoEditingActivity.previewActive = false;
                slideActivity.clearSelections();
                CustomSlideBinding binding = slideActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is made visible before the task is queued, so it already shows
                // while the executor runs the ActivityUiTask built with the activity and the value
                // 8.
                binding.progressBar.setVisibility(View.VISIBLE);
                slideActivity.executor.execute(new ActivityUiTask(slideActivity, 8));
                break;
            }
        }
    }
}
