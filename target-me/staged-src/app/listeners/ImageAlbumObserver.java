package app.listeners;

import app.callbacks.ImageListObserver;

import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity;

/**
 * Refreshes the album grid whenever the observed image list changes; status callbacks are ignored.
 */
public final class ImageAlbumObserver implements ImageListObserver<Object> {

    public final ChooseImagesActivity activity;

    public ImageAlbumObserver(ChooseImagesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        activity.imageByAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStatus(int i, String s) {
    }
}
