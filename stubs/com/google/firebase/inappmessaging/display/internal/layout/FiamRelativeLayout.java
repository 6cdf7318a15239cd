// Stand-in for part of Firebase In-App Messaging display (FiamRelativeLayout).
package com.google.firebase.inappmessaging.display.internal.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class FiamRelativeLayout extends RelativeLayout {
    public FiamRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the listener, which the real layout keeps.
     */
    public void setDismissListener(View.OnClickListener listener) {
    }
}
