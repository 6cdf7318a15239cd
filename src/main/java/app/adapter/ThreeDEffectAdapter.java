/*
 * Lists every EffectTheme constant as a thumbnail card and marks the card at selectedPosition with
 * a visible checkbox. Each card's clickable area gets an EventClickListener built with this
 * adapter, the position and kind 1. Failures while counting or binding are logged rather than
 * thrown, so a bad row is left as it was instead of crashing the list.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvomex.photoslideshow.moviemaker.R;

import java.util.ArrayList;

import databinding.ThemeItemBinding;
import effects.EffectTheme;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import viewutil.LanguageStore;

public final class ThreeDEffectAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<EffectTheme> themes ;
    public OnItemSelectedListener listener;
    /**
     * Defaults to 0, so the first theme shows as selected until this is changed.
     */
    public int selectedPosition = 0;

    public ThreeDEffectAdapter(Context mContext) {
        context = mContext;
        // Themes appear in the enum's declaration order, so position i is EffectTheme.values()[i].
        themes = new ArrayList();
        themes.addAll(ArraysKt.asList(EffectTheme.values()));
    }

    public  int getItemCount() {
        // Any failure while counting is logged and reported as zero rows.
        try {
            return themes.size();
        } catch (Exception e) {
            Log.e("TAG-RV", "ThreeDEffectAdapter:: " + e.getMessage());
            return 0;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_theme_items, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.cbSelect;
        CheckBox cbSelect = (CheckBox) LanguageStore.findRequiredView(inflate, R.id.cbSelect);
        if (cbSelect != null) {
            missingId = R.id.clickableView;
            View clickableView = LanguageStore.findRequiredView(inflate, R.id.clickableView);
            if (clickableView != null) {
                missingId = R.id.ivThumb;
                ImageView ivThumb = (ImageView) LanguageStore.findRequiredView(inflate, R.id.ivThumb);
                if (ivThumb != null) {
                    ThemeItemBinding viewBinding = new ThemeItemBinding((CardView) inflate, cbSelect, clickableView, ivThumb);
                    return new ThreeDViewHolder(viewBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public  void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // The checkbox set below uses INVISIBLE rather than GONE, so cards keep their size
            // when the selection moves.
            EffectTheme theme = themes.get(i);
            Intrinsics.checkNotNullExpressionValue(theme, "list[position]");
            // Toggle checkbox visibility based on selection
            if (selectedPosition == i) {
                ((ThreeDViewHolder) holder).binding.cbSelect.setVisibility(View.VISIBLE);
            } else {
                ((ThreeDViewHolder) holder).binding.cbSelect.setVisibility(View.INVISIBLE);
            }
            // The thumbnail is loaded with the adapter's stored context; any exception from Glide
            // or the list is caught below and logged under TAG-GLIDE.
            Glide.with(context).load(theme.getThumb()).into(((ThreeDViewHolder) holder).binding.ivThumb);
            ((ThreeDViewHolder) holder).binding.clickableView.setOnClickListener(new EventClickListener(this, i, 1));
        } catch (Exception e) {
            Log.e("TAG-GLIDE", "#DAdapter:: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Receives a theme's list position when one is chosen.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public static final class ThreeDViewHolder extends RecyclerView.ViewHolder {

        public ThemeItemBinding binding;

        public ThreeDViewHolder(ThemeItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
