package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import java.util.ArrayList;

import databinding.FrameItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.ImageListObserver;
import state.AppState;

/**
 * Row count comes from the images list passed in, but the click data and the selected-image paths
 * are read from other lists at the same position.
 */
public final class TwoDEffectAdapter extends RecyclerView.Adapter {
    public ImageListObserver<Object> listener; // Listener for item selection
    public ArrayList<ImageData> images; // List of image data

    public final MyApplication app; // MyApplication instance
    public final RequestManager requestManager; // RequestManager for Glide

    public TwoDEffectAdapter(final Context context, ArrayList<ImageData> arrayList) {

        // Constructor for TwoDEffectAdapter
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.images = arrayList;
        RequestManager with = Glide.with(context);
        Intrinsics.checkNotNullExpressionValue(with, "with(context)");
        this.requestManager = with;
        this.app = MyApplication.Companion.getInstance();
    }

    public  int getItemCount() {
        int i;
        try {
            // Return the size of the images list
            return images.size();
        } catch (Exception e) {
            // Log an error if an exception occurs during getItemCount
            Log.e("TAG-RV", "TwoDEffectAdapter:: " + e.getMessage());
            i = 0;
        }
        return i;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Create a new TwoDViewHolder with the specified ViewBinding
        FrameItemBinding binding = FrameItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new TwoDViewHolder(binding);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            ArrayList<ImageData> arrayList = app.selectedImages;
            // Get the image data for the current position
            ImageData imageData = arrayList.size() <= i
                    ? new ImageData()
                    : arrayList.get(i);

            // Load image for the current position using Glide
            // With no selected images nothing is loaded and the recycled frame keeps its old
            // picture.
            if (AppState.slideImages.size() > 0) {
                // Even positions load the photo path from selectedImages; odd positions show the
                // drawable from images. Both read index i, so each list must be at least as long
                // as the row count or the catch block logs the failure.
                if (i % 2 == 0) {
                    requestManager.load(AppState.slideImages.get(i).getImage_path())
                            .placeholder(R.drawable.ic_app_icon)
                            .into(((TwoDViewHolder) viewHolder).binding.ivFrame);
                } else {

                    // Both branches set the same drawable, so the direction value has no effect on
                    // what is shown.
                    if (!Intrinsics.areEqual(AppState.slideImages.get(i).getDirection(), "")) {
                        ((TwoDViewHolder) viewHolder).binding.ivFrame.setImageDrawable(images.get(i).getDrawable());
                    } else {
                        ((TwoDViewHolder) viewHolder).binding.ivFrame.setImageDrawable(images.get(i).getDrawable());

                    }

                }
            }
            // Set click listener for the image

            FrameItemBinding binding = ((TwoDViewHolder) viewHolder).binding;
            binding.ivFrame.setOnClickListener(new DispatchingClickListener(i, this, imageData) );
        } catch (Exception e) {
            // Log an error if an exception occurs during onBindViewHolder
            Log.e("TAG-GLIDE", "#2DAdapter:: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static final class TwoDViewHolder extends RecyclerView.ViewHolder {

        // Binding for the two-dimensional effect item layout
        public FrameItemBinding binding;

        // Inner class representing ViewHolder for 2D effect item
        public TwoDViewHolder(FrameItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }


}
