/*
 * Inflates the splash layout once and finds its text and progress views, so callers use the fields
 * and pass getRoot() to setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvomex.photoslideshow.moviemaker.R;

public final class ActivitySplashBinding {
    private final RelativeLayout rootView;
    public final TextView txtstarted;
    public final ProgressBar loadingAd;

    private ActivitySplashBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        txtstarted = rootView.findViewById(R.id.txtstarted);
        loadingAd = rootView.findViewById(R.id.loadingAd);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams. The cast throws
        // if the layout's root element is not a RelativeLayout.
        return new ActivitySplashBinding((RelativeLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
