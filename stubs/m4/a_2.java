// Stand-in for an SDK helper built from an activity (its role is not known): BaseAdActivity's
// lazy activityDelegate would create it, and nothing reads that field.
package m4;

import android.app.Activity;

public class a_2 {
    public a_2(Activity activity) {
    }
}
