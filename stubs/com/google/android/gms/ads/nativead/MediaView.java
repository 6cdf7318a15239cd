// Stand-in for the mobile-ads SDK's media view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows nothing here. The SDK's view displays the given image or video content.
     */
    public void setMediaContent(Object content) {
    }
}
