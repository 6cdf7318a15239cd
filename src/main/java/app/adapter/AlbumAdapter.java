/*
 * Lists image folders in a RecyclerView, one row per key of the application's folder-image map,
 * with the keys copied once when the adapter is built. Each row shows the first image of its
 * folder through Glide, the folder name taken from that image, and a checkbox ticked only for the
 * id equal to the application's selectedFolderId. A tap goes through FolderClickListener, which
 * stores the tapped id back in the application, passes the image to onItemClickListener and
 * redraws every row so the tick moves. Keys added to the map later don't appear, because the list
 * is a copy.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.FolderItemBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import app.callbacks.ImageListObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;

public final class AlbumAdapter extends RecyclerView.Adapter {
    public final MyApplication app;
    public final Context context;
    /**
     * Copy of the map's keys in HashMap iteration order, which need not match insertion order; row
     * position p shows folderIds.get(p).
     */
    public final ArrayList<String> folderIds;
    /**
     * Assigned by the owner after construction; while it is null, a tap still selects the folder
     * but notifies nobody.
     */
    public ImageListObserver<Object> onItemClickListener;

    public AlbumAdapter(Context context) {
        this.context = context;
        this.app = MyApplication.Companion.getInstance();
        HashMap<String, ArrayList<ImageData>> map = this.app.getFolderImages();
        // Throws straight away if the application has no folder map yet, instead of failing later
        // in keySet.
        Intrinsics.checkNotNull(map);
        this.folderIds = new ArrayList<>(map.keySet());
        // Hands the first key to selectFolder; an empty map skips this, so get(0) can't throw.
        if (this.folderIds.size() != 0) {
            this.app.selectFolder(this.folderIds.get(0));
        }
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public FolderItemBinding binding;

        public FolderViewHolder(FolderItemBinding folderItemBinding) {
            super(folderItemBinding.root);
            this.binding = folderItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.folderIds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p1) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        try {
            String currentFolderId = this.folderIds.get(p1);
            ArrayList<ImageData> arrayList = this.app.getImagesInFolder(currentFolderId);
            ImageData data;
            // A null or empty list leaves data null, and the first image stands for the whole
            // folder.
            if (arrayList != null && !arrayList.isEmpty()) {
                data = arrayList.get(0);
            } else {
                data = null;
            }
            // A folder with no images clears the recycled row instead of keeping another folder's.
            if (data == null) {
                folderViewHolder.binding.textView.setText("");
                Glide.with(this.context).clear(folderViewHolder.binding.imageView);
                folderViewHolder.binding.checkBox.setChecked(false);
                folderViewHolder.binding.clickableView.setOnClickListener(null);
                return;
            }
            folderViewHolder.binding.textView.setSelected(true);
            folderViewHolder.binding.textView.setText(data.getFolderNme());
            Glide.with(this.context).load(data.getImage_path()).into(folderViewHolder.binding.imageView);
            // Ticks the box only when this row's id equals the application's selectedFolderId.
            folderViewHolder.binding.checkBox.setChecked(Intrinsics.areEqual(currentFolderId, this.app.selectedFolderId));
            // A new listener on each bind captures this row's id and first image, so a recycled
            // row never reports the folder it showed before.
            folderViewHolder.binding.clickableView.setOnClickListener(new FolderClickListener(this, currentFolderId, data));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p2) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = from.inflate(R.layout.item_folder, parent, false);
        // missingId follows the view being looked up, so the exception below names the first
        // missing one; for example, if cbSelect is found but clickableView is not, it names
        // clickableView.
        int missingId = R.id.cbSelect;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cbSelect);
        if (checkBox != null) {
            missingId = R.id.clickableView;
            View clickableView = ViewBindings.findChildViewById(inflate, R.id.clickableView);
            if (clickableView != null) {
                missingId = R.id.imageView1;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imageView1);
                if (shapeableImageView != null) {
                    missingId = R.id.textView1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView1);
                    if (textView != null) {
                        // The inflated root must be a RelativeLayout, or this cast throws.
                        FolderItemBinding folderItemBinding = new FolderItemBinding((RelativeLayout) inflate, checkBox, clickableView, shapeableImageView, textView);
                        return new FolderViewHolder(folderItemBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
