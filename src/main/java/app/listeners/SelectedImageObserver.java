/*
 * Reacts to a change on the choose-images screen in one of two modes, decided by the screen's from
 * value. In normal picking, it refreshes the last selected thumbnail, updates the count label and
 * scrolls to the end. When picking for a slide, it stores the chosen image path as the start image
 * or the slide image and closes the screen.
 */
package app.listeners;

import android.widget.TextView;

import app.callbacks.ImageListObserver;
import state.AppState;

import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedImageObserver implements ImageListObserver<Object> {

    public final ChooseImagesActivity activity;

    public SelectedImageObserver(ChooseImagesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        if (!Intrinsics.areEqual(this.activity.from, "slide")) {
            // Assumes the change appended to the end of selectedImages, so only the last position
            // is refreshed and scrolled to.
            this.activity.selectedImageAdapter.notifyItemChanged(this.activity.app.selectedImages.size() - 1);
            TextView countText = this.activity.getBinding().tvCountImages;
            countText.setText(this.activity.app.selectedImages.size() < 10 ? "Select Images (0" + this.activity.app.selectedImages.size() + ')' : "Select Images (" + this.activity.app.selectedImages.size() + ')');
            this.activity.getBinding().rvSelected.scrollToPosition(this.activity.app.selectedImages.size() - 1);
        } else {
            // String.valueOf turns a missing extra into the text null, which does not equal start,
            // so the slide image is set.
            String id = String.valueOf(this.activity.getIntent().getStringExtra("forSlide"));
            // In slide mode the changed value must be an ImageData, or this cast throws.
            ImageData imageData = (ImageData) t;
            if (Intrinsics.areEqual(id, "start"))
                AppState.constants.setStartImage(imageData.getImage_path());
            else
                AppState.constants.setSlideImage(imageData.getImage_path());
            this.activity.finish();
        }
    }

    @Override
    public void onStatus(int i, String s) {
    }
}
