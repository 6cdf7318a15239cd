/*
 * Shows the images held in the application's selectedImages list, each with a delete icon, and
 * reads that list directly from the MyApplication instance for both the count and binding rather
 * than keeping its own copy. Rows are inflated and bound by hand. On bind, the item is cast to
 * ImageData, its path is loaded centre-cropped with Glide using shared request options, and the
 * delete icon gets an ImageClickListener carrying the adapter, position, holder and item. Changes
 * to selectedImages must be reported to the adapter to keep the rows in step.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import imagebinding.SelectedImageBinding;
import app.callbacks.ImageListObserver;
import androidx.viewbinding.ViewBindings;
import loading.GlideOptions;

public final class SelectedImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ImageListObserver<Object> clickListener;
    /**
     * Fetched once at construction, so every count and bind reads the selectedImages of this same
     * instance.
     */
    public final MyApplication application;

    public SelectedImageAdapter(Context context) {
        super();

        this.application = MyApplication.companion.getInstance();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_selected_image, parent, false);

        int id = R.id.clickableView;
        View clickableView = ViewBindings.findChildViewById(view, id);

        // The lookups nest in the order clickableView, ivDelete, ivImage, and id is set before
        // each one, so the exception names the first view that is missing.
        if (clickableView != null) {
            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, id);

            if (ivDelete != null) {
                id = R.id.ivImage;
                ImageView ivImage = (ImageView)ViewBindings.findChildViewById(view, id);
                if (ivImage != null) {
                    SelectedImageBinding binding =
                        new SelectedImageBinding((RelativeLayout) view, clickableView, ivDelete, ivImage);

                    return new SelectedImageViewHolder(binding);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedImageAdapter.SelectedImageViewHolder viewHolder =
            (SelectedImageAdapter.SelectedImageViewHolder)holder;
        Object object = this.application.selectedImages.get(position);

        // Every entry in selectedImages must be an ImageData, or this cast throws.
        ImageData imageData = (ImageData)object;
        Log.e("DATA-load", imageData.toString());

        // The full bitmap is decoded from the content URI only to log its width; any Exception,
        // including one from a null bitmap, is caught and dropped, so this step does not stop the
        // bind.
        try {
            Context context = this.context;
            Bitmap bitmap =
                MediaStore.Images.Media.getBitmap(
                    context.getContentResolver(),
                    Uri.parse(imageData.getImage_path())
                );

            Log.e("BIT", String.valueOf(bitmap.getWidth()));
        } catch (Exception ignored) {
        }

        // Clears the image a recycled view still shows before Glide starts the new request.
        viewHolder.binding.ivImage.setImageURI(null);

        RequestBuilder request = Glide.with(this.context)
                .load(imageData.getImage_path())
                .apply(GlideOptions.REQUEST_OPTION)
            .centerCrop();
        request.into(viewHolder.binding.ivImage);

        // The position is captured at bind time and keeps that value until the row is bound again.
        viewHolder.binding.ivDelete
            .setOnClickListener(
                new ImageClickListener(this, position, viewHolder, imageData)
            );
    }

    @Override
    public int getItemCount() {
        return this.application.selectedImages.size();
    }

    public static final class SelectedImageViewHolder extends RecyclerView.ViewHolder {

        public SelectedImageBinding binding;

        public SelectedImageViewHolder(SelectedImageBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
