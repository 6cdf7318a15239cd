/*
 * Shows a list of video file paths as rows, loading each path into an ImageView thumbnail with
 * Glide. The constructor stores the context, a selection callback and the path list. getItemCount
 * reads that same list, so any change to it must be followed by a notify call on the adapter. Rows
 * are inflated and bound by hand, and on each bind the row's container gets a click listener built
 * from the adapter and that row's holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvomex.photoslideshow.moviemaker.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import videobinding.MyVideosItemBinding;

public final class MyVideosAdapter extends RecyclerView.Adapter {
    
    public Context context;
    public MyVideosAdapter.OnVideoClickListener listener;
    /**
     * Holds the caller's list by reference; its size is the item count and its entries are passed
     * to Glide as load models.
     */
    public ArrayList<String> videoPaths;

    public MyVideosAdapter(
        Context context,
        MyVideosAdapter.OnVideoClickListener listener,
        ArrayList<String> arrayList
    ) {
        super();
        this.context = context;
        this.listener = listener;
        this.videoPaths = arrayList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyVideosAdapter.MyVideosViewHolder viewHolder =
            (MyVideosAdapter.MyVideosViewHolder)holder;

        // The path is indexed by the holder's adapter position rather than by the position argument.
        Glide.with(context)
            .load(videoPaths.get(viewHolder.getAdapterPosition()))
            .into(viewHolder.binding.myVideos);

        // A new listener is attached on every bind, so a recycled view drops the listener it had
        // for its previous item.
        viewHolder.binding.container
            .setOnClickListener(new StringItemClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.myvideos_items,
            parent,
            false
        );

        int id = R.id.myVideos;
        // Looks up the thumbnail view by id inside the inflated row; a layout without it fails
        // here, with the resource name in the message, rather than later at bind time.
        ImageView myVideos = (ImageView) ViewBindings.findChildViewById(view, id);
        if (myVideos == null) {
            String missingId = view.getResources().getResourceName(id);

            throw new NullPointerException(
                (new StringBuilder()).append("Missing required view with ID: ").append(missingId)
                    .toString()
            );
        }

        // The row's top element must be a ConstraintLayout or this cast throws; the same object
        // fills two argument slots of the binding.
        ConstraintLayout layout = (ConstraintLayout) view;
        MyVideosItemBinding binding = new MyVideosItemBinding(
            layout,
            myVideos,
            layout
        );

        return new MyVideosAdapter.MyVideosViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return videoPaths.size();
    }

    public static final class MyVideosViewHolder extends RecyclerView.ViewHolder {

        public MyVideosItemBinding binding;

        public MyVideosViewHolder(MyVideosItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public interface OnVideoClickListener {
        void onVideoSelected(String path);
    }

}
