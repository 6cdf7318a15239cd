/*
 * Shows the images of the album whose id is in MyApplication.selectedFolderId, each row holding a
 * thumbnail, a done mark and a tap target. getItemCount and onBindViewHolder both fetch the album
 * from the shared application object on every call, so the list follows whichever folder is
 * selected at the time. Taps go to ImageClickListener, or to MultiClickListener when mode is
 * "slide". Those listeners reach back into this adapter for its context, application and
 * clickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.ImageListObserver;
import databinding.ItemFolderImagesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FolderImagesAdapter extends RecyclerView.Adapter {
    /**
     * Told about the tapped ImageData after ImageClickListener handles a tap; it may stay null,
     * and the tap is then not reported.
     */
    public ImageListObserver<Object> clickListener;
    public final Context context;
    /**
     * Only the value "slide" changes behaviour: it hides the done mark and routes taps to
     * MultiClickListener.
     */
    public String mode;
    /**
     * Holds the last album read by getItemCount; it serves as the count when a later read fails.
     */
    public ArrayList<ImageData> images;
    public final MyApplication application;

    public static final class FolderImageHolder extends RecyclerView.ViewHolder {
        public ItemFolderImagesBinding binding;

        public FolderImageHolder(ItemFolderImagesBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public FolderImagesAdapter(Context context, String mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.mode = mode;
        this.application = MyApplication.Companion.getInstance();
        this.images = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // Each call replaces images with a fresh album read. With no selected folder the read
        // gives null, checkNotNull throws, and the count falls back to the cached list.
        try {
            MyApplication myApplication = this.application;
            String folderId = myApplication.selectedFolderId;
            ArrayList<ImageData> albumImages = folderId != null ? myApplication.getImageByAlbum(folderId) : null;
            Intrinsics.checkNotNull(albumImages);
            this.images = albumImages;
        } catch (Exception unused) {
            // Either way the count is the size of the cached list, which is 0 if no read has
            // succeeded yet.
            if (this.images.size() > 0) {
                return this.images.size();
            }
        }
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FolderImageHolder folderImageHolder = (FolderImageHolder) viewHolder;
        try {
            MyApplication myApplication = this.application;
            String folderId = myApplication.selectedFolderId;
            // Reads the album again instead of using images, so position i indexes the list as it
            // is now. Any failure clears the row, so it keeps no other item's image or tap.
            ArrayList<ImageData> albumImages = folderId != null ? myApplication.getImageByAlbum(folderId) : null;
            Intrinsics.checkNotNull(albumImages);
            ImageData imageData = albumImages.get(i);
            Intrinsics.checkNotNullExpressionValue(imageData, "application.getSelectedF\u2026ImageByAlbum(it) }!![pos]");
            com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(this.context).asBitmap().load(imageData.getImage_path());
            Objects.requireNonNull(request);
            com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> options = request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
            // Glide's disk cache is skipped, so each bind decodes the file from its path again,
            // center-cropped into the thumbnail.
            options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).centerCrop()
                    .into(folderImageHolder.binding.imageView1);
            // Outside slide mode the done mark follows getImageCount: an image with count 2 is
            // marked and one with count 0 is not.
            if (!Intrinsics.areEqual(this.mode, "slide")) {
                if (imageData.getImageCount() == 0) {
                    folderImageHolder.binding.ivDone.setVisibility(View.INVISIBLE);
                } else {
                    folderImageHolder.binding.ivDone.setVisibility(View.VISIBLE);
                }
                folderImageHolder.binding.clickableView.setOnClickListener(new ImageClickListener(this, folderImageHolder, imageData, i));
                return;
            }
            // In slide mode the mark stays hidden whatever the image's count.
            folderImageHolder.binding.ivDone.setVisibility(View.INVISIBLE);
            folderImageHolder.binding.clickableView.setOnClickListener(new MultiClickListener(this, folderImageHolder, imageData, 0));
        } catch (Exception unused) {
            folderImageHolder.binding.imageView1.setImageDrawable(null);
            folderImageHolder.binding.ivDone.setVisibility(View.INVISIBLE);
            folderImageHolder.binding.clickableView.setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The binding is built by hand. Each required child view is looked up in turn while id
        // records the one being sought, so a missing view throws a NullPointerException that names
        // that resource.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder_images, viewGroup, false);
        int id = R.id.clickableView;
        View clickableView = ViewBindings.findChildViewById(inflate, R.id.clickableView);
        if (clickableView != null) {
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView1);
            if (imageView1 != null) {
                id = R.id.ivDone;
                ImageView ivDone = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDone);
                if (ivDone != null) {
                    ItemFolderImagesBinding binding = new ItemFolderImagesBinding((RelativeLayout) inflate, clickableView, imageView1, ivDone);
                    return new FolderImageHolder(binding);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
