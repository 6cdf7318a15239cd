/*
 * RecyclerView adapter that shows a fixed list of four permission explanation rows built in its
 * constructor. Each row view is inflated from a layout and bound by hand: its three child views
 * are looked up, wrapped in a binding object and held by the nested view holder. Binding a
 * position copies that item's icon, heading and description into those views. Every holder this
 * adapter creates is a PermissionViewHolder, which onBindViewHolder relies on when it casts.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bindings.ItemPermissionDetailsBinding;

import com.jalvomex.photoslideshow.moviemaker.R;

import java.util.ArrayList;

public final class PermissionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount reads this list's size directly, so the row count always equals the list size.
     */
    public ArrayList<PermissionItem> items = new ArrayList<>();

    public PermissionsAdapter() {
        // The order of the adds is the display order, so position 0 is the file access row.
        items.add(new PermissionItem(R.drawable.folder,
                "Allow Files Access",
                "Photo Slideshow With Music needs access to your device's storage to read and display the photos and videos you choose for your slideshow."));
        items.add(new PermissionItem(R.drawable.read,
                "Read Write Storage",
                "This permission is required to access all types " +
                        "read and write files from the device to be shared "));
        items.add(new PermissionItem(R.drawable.locations,
                "Read/Write Storage Access",
                "Photo Slideshow With Music needs access to your device's storage to import, save, export, and share your " +
                        "photos and videos. Permission Clarification: Your Privacy Matters"));
        items.add(new PermissionItem(R.drawable.allowfileaccess,
                "Your Files Are Secure",
                "Your privacy is our top priority. Photo Slideshow With Music does not access your files. The requested  permissions are essential for the app's proper functionality"));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_all_permissions_details, parent, false);
        // missingId is advanced before each lookup, so when a view is absent it names the first
        // missing one in the order description, heading, icon.
        int missingId = R.id.description_tv;
        TextView descriptionTv = (TextView) ViewBindings.findChildViewById(view, R.id.description_tv);
        if (descriptionTv != null) {
            missingId = R.id.heading_tv;
            TextView headingTv = (TextView) ViewBindings.findChildViewById(view, R.id.heading_tv);
            if (headingTv != null) {
                missingId = R.id.icon_iv;
                ImageView iconIv = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_iv);
                if (iconIv != null) {
                    // The root is cast to RelativeLayout, so the layout's top element must be one.
                    ItemPermissionDetailsBinding binding = new ItemPermissionDetailsBinding((RelativeLayout) view,
                            descriptionTv, headingTv, iconIv);
                    return new PermissionViewHolder(binding);
                }
            }
        }
        // Fails at inflation time with the resource name of the missing view; for example, if
        // heading_tv is absent, the message names that id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class PermissionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the child views so binding does not search the view tree again.
         */
        public ItemPermissionDetailsBinding binding;

        public PermissionViewHolder(ItemPermissionDetailsBinding itemPermissionDetailsBinding) {
            super(itemPermissionDetailsBinding.root);
            this.binding = itemPermissionDetailsBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this type.
        PermissionViewHolder viewHolder = (PermissionViewHolder) holder;
        // position stays within items because RecyclerView only passes positions below
        // getItemCount.
        PermissionItem permissionItem = items.get(position);

        viewHolder.binding.iconIv.setImageResource(permissionItem.icon);
        viewHolder.binding.headingTv.setText(permissionItem.heading);
        viewHolder.binding.descriptionTv.setText(permissionItem.description);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
