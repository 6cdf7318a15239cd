/*
 * Shows the application's selected images as a draggable list, one row per entry in
 * application.selectedImages, using the context, application and dragEnabled it inherits from
 * DragAdapterBase. Each row loads its picture with Glide and, when dragging is on, gives its drag
 * handle a DragTouchListener tied to this adapter and that holder. Binding also starts a pulsing
 * scale animation on the row's edit icon.
 */
package app.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvomex.photoslideshow.moviemaker.R;

import drag.BaseViewHolder;
import drag.DragAdapterBase;
import drag.DragTouchListener;
import kotlin.jvm.internal.Intrinsics;
import loading.GlideOptions;

public final class DragImageAdapter extends DragAdapterBase {

    public DragImageAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Rows are inflated with the inherited context rather than the parent's, and attachToRoot
        // is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.drag_selected_image_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(\n \u2026      false\n            )");
        return new DragImageViewHolder(inflate);
    }

    public  void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Attach the drag touch handler when dragging is enabled
        BaseViewHolder baseHolder = (BaseViewHolder) viewHolder;
        View dragHandle = baseHolder.dragHandle;
        if (dragHandle != null && dragEnabled) {
            dragHandle.setOnTouchListener(new DragTouchListener(this, baseHolder));
        }
        // Position i indexes application.selectedImages directly, so that list must hold at least
        // i + 1 entries when a row is bound; centerCrop fills the image view before the shared
        // GlideOptions.DEFAULT_OPTIONS are applied.
        Glide.with(application).load(application.selectedImages.get(i).getImage_path())
                .centerCrop().apply(GlideOptions.DEFAULT_OPTIONS).into(((DragImageViewHolder) viewHolder).imageView);

        // Scales the edit icon from 1x to 1.2x and back every 310 ms, forever; a rebind of the same
        // holder cancels the animator started by the previous bind.
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(((DragImageViewHolder) viewHolder).editView, PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f));
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ofPropertyValuesHolder(\n\u2026\"scaleY\", 1.2f)\n        )");
        ofPropertyValuesHolder.setDuration(310L);
        ofPropertyValuesHolder.setRepeatCount(ObjectAnimator.INFINITE);
        ofPropertyValuesHolder.setRepeatMode(ObjectAnimator.REVERSE);
        ofPropertyValuesHolder.setAutoCancel(true);
        ofPropertyValuesHolder.start();
    }

    public final  class DragImageViewHolder extends BaseViewHolder {
        public ImageView editView;
        public ImageView imageView;

        /**
         * Looks up ivImage and ivEdit once per holder; if the inflated layout lacks either id, the
         * not-null check fails here rather than later at bind time.
         */
        public DragImageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ivImage)");
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivEdit);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.ivEdit)");
            this.editView = (ImageView) findViewById2;
        }
    }
}
