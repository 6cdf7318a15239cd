/*
 * Shows guide pages, one row per entry in guides, each with its detail text and drawable. Rows are
 * built from item_guide with a manual check that both required child views exist.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.GuideActivity;

import java.util.ArrayList;

import guidebinding.GuideItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class GuideAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, not a copy, so changes to it appear only after the adapter
     * is notified.
     */
    public ArrayList<GuideActivity.Guide> guides;

    public int getItemCount() {
        return guides.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.detailsTv;
        TextView detailsTv = (TextView) ViewBindings.findChildViewById(inflate, R.id.detailsTv);
        if (detailsTv != null) {
            missingId = R.id.imageIv;
            ShapeableImageView imageIv = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imageIv);
            if (imageIv != null) {
                GuideItemBinding viewBinding = new GuideItemBinding((ConstraintLayout) inflate, detailsTv, imageIv, 6);
                return new GuideViewHolder(viewBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Position i must lie within guides; the text and the image both come from that same entry.
     */
    public  void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((GuideViewHolder) holder).binding.detailsTv.setText(this.guides.get(i).detail);
        ((GuideViewHolder) holder).binding.imageIv.setImageResource(this.guides.get(i).drawable);
    }

    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        public GuideItemBinding binding;

        public GuideViewHolder(GuideItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The context is only null-checked; the adapter keeps no reference to it.
     */
    public GuideAdapter(Context activity, ArrayList<GuideActivity.Guide> guiderArray) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(guiderArray, "guiderArray");
        this.guides = guiderArray;
    }
}
