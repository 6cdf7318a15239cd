package ads;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of one languagesitems row: the flag, the tick, the row background and the name. */
public final class ItemBinding {
    public final RelativeLayout root;
    public final ImageView flag;
    public final ImageView tick;
    public final RelativeLayout container;
    public final TextView label;

    /**
     * Only stores the views it is given; none is looked up, filled in or checked for null here.
     */
    public ItemBinding(RelativeLayout root, ImageView flag, ImageView tick, RelativeLayout container, TextView label) {
        this.root = root;
        this.flag = flag;
        this.tick = tick;
        this.container = container;
        this.label = label;
    }
}
