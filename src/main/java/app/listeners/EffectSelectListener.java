/*
 * Applies the effect picked at a list index to the current slide slot and closes the effect list.
 * It sets six shared AppState flags and stores a new ImageData holding the effect drawable at
 * AppState.slotIndex. It then writes the effect's direction to the previous slot and to the
 * matching entry in the application's selected images.
 */
package app.listeners;

import androidx.core.content.res.ResourcesCompat;

import com.jalvomex.photoslideshow.moviemaker.activities.TwoDEffectListActivity;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;
import app.callbacks.EffectSelectCallback;
import state.AppState;

/**
 * Listener for selecting an effect in the effect list.
 */
public final class EffectSelectListener implements EffectSelectCallback {

    public final TwoDEffectListActivity activity;

    public EffectSelectListener(TwoDEffectListActivity act) {
        this.activity = act;
    }

    @Override
    public void onEffectSelected(int index) {
		AppState.effectApplied = true;
		AppState.useDefaultEffect = false;
        AppState.useFirstPick=true;
		AppState.hasCustomPicks = true;
		AppState.hasMusicPick = false;
		AppState.hasStickerPick = false;

		// Slots map to selected images by halving. For slotIndex 5, idx is 4 and the entry is 4 /
		// 2 = 2. For slotIndex 1, idx 0 is used directly.
		int idx = AppState.slotIndex - 1;

		// Set selected effect to current slot
		ImageData e = new ImageData();
		e.setDrawable(ResourcesCompat.getDrawable(activity.getResources(), activity.effectResIds[index], null));
		AppState.slideImages.set(AppState.slotIndex, e);
		AppState.slideImages.get(idx).setDirection(activity.effectDirections[index]);

		// Update the matching entry in imageList
		if (idx == 0) {
			activity.application.selectedImages.get(idx).setDirection(activity.effectDirections[index]);
			activity.application.selectedImages.get(idx).setDirection_position(index);
		} else {
			int correctedIdx = idx / 2;
			activity.application.selectedImages.get(correctedIdx).setDirection(activity.effectDirections[index]);
			activity.application.selectedImages.get(correctedIdx).setDirection_position(index);
		}

		activity.finish();
    }
}
