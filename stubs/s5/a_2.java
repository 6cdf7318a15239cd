// Stand-in for the mobile-ads SDK's interstitial ad: no ad is filled, so a load ends in the
// callback's failure on the main thread.
package s5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, i5.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.r(i5.j_2.noFill()));
    }

    public abstract void c(m.e_2 callback);

    public abstract void e(Activity activity);
}
