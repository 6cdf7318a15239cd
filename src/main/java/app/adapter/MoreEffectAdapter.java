/*
 * Lists effect tiles whose pictures come from two sources: even positions load an image path from
 * AppState.moreEffectImages through Glide, and odd positions show a drawable from arrayList. Each
 * tile's tap listener carries the selected image at the same position in MyApplication, or an
 * empty ImageData past the end of that list. EffectClickListener acts only on odd positions.
 * Binding errors are logged and leave the tile as it was.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import java.util.ArrayList;

import app.callbacks.ImageListObserver;
import databinding.EffectItemBinding;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;

public final class MoreEffectAdapter extends RecyclerView.Adapter {
    public final com.bumptech.glide.RequestManager requestManager;
    public final MyApplication application;
    /**
     * Must be assigned before an odd tile is tapped, because EffectClickListener throws while it
     * is still null.
     */
    public ImageListObserver<Object> onItemClickListener;
    /**
     * Its size sets the item count, and odd rows take their drawable from it at the row's index.
     */
    public ArrayList<ImageData> arrayList;

    public static final class EffectHolder extends RecyclerView.ViewHolder {
        public EffectItemBinding binding;

        public EffectHolder(EffectItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public MoreEffectAdapter(Context context, ArrayList<ImageData> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.arrayList = arrayList;
        com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(context);
        Intrinsics.checkNotNullExpressionValue(manager, "with(context)");
        this.requestManager = manager;
        this.application = MyApplication.Companion.getInstance();
    }

    @Override
    public final int getItemCount() {
        int size;
        // A failure here, such as arrayList having been set to null through the public field,
        // gives zero rows instead of a crash.
        try {
            size = this.arrayList.size();
        } catch (Exception e) {
            Log.e("TAG-RV", "MoreEffectAdapter:: " + e.getMessage());
            size = 0;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageData imageData;
        EffectHolder effectHolder = (EffectHolder) viewHolder;
        try {
            ArrayList<ImageData> selectedImages = this.application.selectedImages;
            // With 3 selected images, rows 0 to 2 carry those images and rows 3 onward carry a new
            // empty ImageData.
            if (selectedImages.size() <= i) {
                imageData = new ImageData();
            } else {
                ImageData selected = selectedImages.get(i);
                Intrinsics.checkNotNullExpressionValue(selected, "list[pos]");
                imageData = selected;
            }
            // While moreEffectImages is empty no picture is set, so a recycled view keeps whatever
            // it showed before; the tap listener is still attached.
            if (AppState.moreEffectImages.size() > 0) {
                // Even rows index moreEffectImages by row number, so it needs an entry for each
                // even row shown; an out-of-range read lands in the catch and the row gets no new
                // listener.
                if (i % 2 == 0) {
                    this.requestManager.load(AppState.moreEffectImages.get(i).getImage_path()).placeholder(R.drawable.ic_app_icon)
                            .into(effectHolder.binding.imageView);
                } else if (!Intrinsics.areEqual(AppState.moreEffectImages.get(i).getMore_direction(), "")) {
                    effectHolder.binding.imageView.setImageDrawable(this.arrayList.get(i).getDrawable());
                } else {
                    effectHolder.binding.imageView.setImageDrawable(this.arrayList.get(i).getDrawable());
                }
            }
            effectHolder.binding.imageView.setOnClickListener(new EffectClickListener(i, this, imageData));
        } catch (Exception e) {
            Log.e("TAG-GLIDE", "#MoreAdapter:: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        EffectItemBinding binding = EffectItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new EffectHolder(binding);
    }
}
