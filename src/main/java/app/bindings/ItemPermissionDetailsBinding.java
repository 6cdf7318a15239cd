/*
 * Holds the views of one permission-details card, so code filling in the heading, description and
 * icon reads them from fields instead of looking them up.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of one itemview_all_permissions_details card: its icon, heading and description. */
public final class ItemPermissionDetailsBinding {
    public final RelativeLayout root;
    public final TextView descriptionTv;
    public final TextView headingTv;
    public final ImageView iconIv;

    /**
     * Keeps the views it is given and looks nothing up, so each argument must be the matching view
     * from the same inflated card.
     */
    public ItemPermissionDetailsBinding(RelativeLayout root, TextView descriptionTv, TextView headingTv, ImageView iconIv) {
        this.root = root;
        this.descriptionTv = descriptionTv;
        this.headingTv = headingTv;
        this.iconIv = iconIv;
    }
}
