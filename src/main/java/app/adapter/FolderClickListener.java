/*
 * Handles a tap on an album row. It stores the row's folder id as the application's
 * selectedFolderId, passes the folder's first image to the adapter's item observer if one is set,
 * then redraws every row so the checkbox follows the new selection.
 */
package app.adapter;

import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import app.callbacks.ImageListObserver;

import java.util.Objects;

public final class FolderClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final String currentFolderId;
    public final ImageData data;

    public FolderClickListener(AlbumAdapter albumAdapter, String currentFolderId, ImageData imageData) {
        this.adapter = albumAdapter;
        this.currentFolderId = currentFolderId;
        this.data = imageData;
    }

    @Override
    public final void onClick(View view) {
        AlbumAdapter adapter = this.adapter;
        String currentFolderId = this.currentFolderId;
        ImageData data = this.data;
        MyApplication myApplication = adapter.app;
        // Throws if the adapter has no application instance, before anything has changed.
        Objects.requireNonNull(myApplication);
        try {
            myApplication.selectedFolderId = currentFolderId;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        ImageListObserver<Object> imageListObserver = adapter.onItemClickListener;
        if (imageListObserver != null) {
            imageListObserver.onItemSelected(data);
        }
        // A full redraw is needed because the previously selected row must also lose its tick.
        adapter.notifyDataSetChanged();
    }
}
