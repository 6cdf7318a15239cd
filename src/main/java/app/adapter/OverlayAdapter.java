/*
 * Lists drawable resource ids as selectable overlay tiles and marks the tile whose index equals
 * the static EditorActivity.activeMode. Each bound row gets an OverlayClickListener holding the
 * adapter and the row position. A click reports that position through the optional callback,
 * updates activeMode and refreshes the whole list, which is how the mark moves from one tile to
 * another. The selection lives outside the adapter, in a static field, so anything else reading
 * activeMode sees the same value.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;

import java.util.ArrayList;

import guide.GuideItemBinding;
import app.callbacks.ImageListObserver;
import androidx.viewbinding.ViewBindings;

public final class OverlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public ArrayList<Integer> items;
   /**
    * Stays null unless it is assigned from outside; the click listener checks for null before
    * calling it.
    */
   public ImageListObserver<Object> callback;

   /**
    * The context argument is not stored; only the list reference is kept, and its size gives the
    * item count.
    */
   public OverlayAdapter(Context context, ArrayList<Integer> list) {
      super();
      this.items = list;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.overlays_items, parent, false);
      int id = R.id.cb_select;
      ImageView cbSelect = (ImageView) ViewBindings.findChildViewById(view, id);
      // Each lookup sets id before its null check, so if either view is missing the thrown message
      // names the id that failed.
      if (cbSelect != null) {
         id = R.id.over_lay_image;
         ImageView overLayImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (overLayImage != null) {
            GuideItemBinding guideItemBinding = new GuideItemBinding((ConstraintLayout) view, cbSelect, overLayImage, 7);
            return new OverlayAdapter.OverlayViewHolder(guideItemBinding);
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      OverlayAdapter.OverlayViewHolder viewHolder = (OverlayAdapter.OverlayViewHolder)holder;
      ((ImageView) viewHolder.binding.image).setImageResource(this.items.get(position));
      // At most one tile shows the mark; for example, an activeMode of 2 marks only the third
      // tile. GONE rather than INVISIBLE means a hidden icon also takes up no layout space.
      if (EditorActivity.activeMode == position) {
         ((ImageView) viewHolder.binding.selectIcon).setVisibility(View.VISIBLE);
      } else {
         ((ImageView) viewHolder.binding.selectIcon).setVisibility(View.GONE);
      }

      viewHolder.itemView.setOnClickListener(new OverlayClickListener(this, position));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public static final class OverlayViewHolder extends RecyclerView.ViewHolder {
      public GuideItemBinding binding;

      public OverlayViewHolder(GuideItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
