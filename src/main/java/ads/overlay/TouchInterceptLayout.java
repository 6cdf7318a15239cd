/*
 * Relative layout that passes each intercepted touch event to an r5.o_2 tracker while interception
 * is enabled, yet never claims the gesture.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final r5.o_2 touchTracker;
    public boolean interceptDisabled;

    /**
     * The three strings go to the tracker's c, e and d fields, in that order.
     */
    public TouchInterceptLayout(Context context, String first, String second, String third) {
        super(context);
        r5.o_2 tracker = new r5.o_2(context);
        tracker.c = first;
        this.touchTracker = tracker;
        tracker.e = second;
        tracker.d = third;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.interceptDisabled) {
            this.touchTracker.a(motionEvent);
        }
        // Returning false leaves every touch for the child views, even while tracking.
        return false;
    }
}
