/*
 * On any change, redraws the album image list and sets the count label from the size of the shared
 * selected-images list; status reports are ignored.
 */
package app.listeners;

import androidx.annotation.NonNull;

import app.callbacks.ImageListObserver;

import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity;

public final class ImageCountObserver implements ImageListObserver<Object> {

    public final ChooseImagesActivity activity;

    public ImageCountObserver(ChooseImagesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onChanged(@NonNull Object t) {
        activity.imageByAlbumAdapter.notifyDataSetChanged();
        // Counts below 10 get a leading zero: 3 shows Select Images (03), and 12 shows Select
        // Images (12).
        activity.getBinding().tvCountImages.setText(activity.app.selectedImages.size() < 10 ? "Select Images (0" + activity.app.selectedImages.size() + ')' : "Select Images (" + activity.app.selectedImages.size() + ')');
    }

    @Override
    public void onStatus(int i, String s) {

    }

}
