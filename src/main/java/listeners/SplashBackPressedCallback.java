package listeners;

import androidx.activity.OnBackPressedCallback;

import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

/** Back on the splash closes it; like navigateNext, it is no longer the foreground screen. */
public final class SplashBackPressedCallback extends OnBackPressedCallback {
    private final SplashActivity activity;

    public SplashBackPressedCallback(SplashActivity activity) {
        // true enables the callback from the start, so back is handled here instead of by the
        // default.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // Cleared before finish(), so the flag is already false while the activity finishes.
        MyApplication.isSplashActive = false;
        activity.finish();
    }
}
