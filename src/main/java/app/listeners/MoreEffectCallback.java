/*
 * Applies an effect chosen on the effect list screen to the slide being edited, using
 * AppState.effectIndex to locate it. It sets a fixed group of shared AppState flags, puts an
 * ImageData holding the effect drawable into moreEffectImages, writes the effect name and position
 * onto the matching selected image, and closes the screen; any failure is printed and the screen
 * stays open.
 */
package app.listeners;

import androidx.core.content.res.ResourcesCompat;
import com.jalvomex.photoslideshow.moviemaker.activities.MoreEffectListActivity;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import state.AppState;

public final class MoreEffectCallback implements app.callbacks.EffectSelectCallback {

    public final MoreEffectListActivity activity;

    public MoreEffectCallback(MoreEffectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEffectSelected(int position) {
        try {
            AppState.hasMusicPick = false;
            AppState.useFirstPick = false;
            AppState.isSlideEnabled = false;
            AppState.hasCustomPicks = false;
            AppState.hasBackgroundPick = true;
            AppState.isImageFlag = false;
            AppState.hasStickerPick = true;
            AppState.isDirty = true;

            // Slot effectIndex receives the new ImageData while slot index gets the name, so both
            // must be valid positions in moreEffectImages, and position must be valid in both
            // effectDrawables and effectNames.
            int index = AppState.effectIndex - 1;

            ImageData imageData = new ImageData();
            android.graphics.drawable.Drawable drawable = ResourcesCompat.getDrawable(
                    activity.getResources(),
                    activity.effectDrawables[position],
                    null
            );
            imageData.setDrawable(drawable);

            AppState.moreEffectImages.set(AppState.effectIndex, imageData);
            AppState.moreEffectImages.get(index).setMore_direction(activity.effectNames[position]);

            // The selected image comes from index: effectIndex 1 gives index 0 and image 0,
            // effectIndex 4 gives index 3 and image 1 by integer division, effectIndex 5 gives
            // index 4 and image 2.
            if (index == 0) {
                activity.myApplication.selectedImages.get(index).setMore_direction(activity.effectNames[position]);
                activity.myApplication.selectedImages.get(index).setMore_direction_postion(position);
            } else {
                int half = index / 2;
                activity.myApplication.selectedImages.get(half).setMore_direction(activity.effectNames[position]);
                activity.myApplication.selectedImages.get(half).setMore_direction_postion(position);
            }

            activity.finish();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
