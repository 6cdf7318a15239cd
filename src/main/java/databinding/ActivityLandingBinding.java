/*
 * Inflates the home screen, whose root is a DrawerLayout, and finds by id its menu button, its
 * createVideo and myVideos views, drawerClose and five menu entries. The native-ad views are
 * grouped in a nested AdBinding looked up from the same root. rootView and drawerLayout are the
 * same object, so either one can be used to open or close the drawer.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jalvomex.photoslideshow.moviemaker.R;

/** Binding of activity_landing: the home screen, its drawer and its native-ad box. */
public final class ActivityLandingBinding {
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final AdBinding adBinding;
    public final View menuBtn;
    public final View createVideo;
    public final View myVideos;
    public final View drawerClose;
    public final View menuLanguage;
    public final View menuGuide;
    public final View menuRate;
    public final View menuMoreApps;
    public final View menuPrivacy;

    /** The native-ad box of the home screen. */
    public static final class AdBinding {
        public final TemplateView nativeAdView;
        public final View adContainer;
        public final View adPlaceholder;
        public final View adLoading;

        /**
         * Searches the whole screen root rather than a sub-layout, so these four ids must be
         * unique within activity_landing.
         */
        AdBinding(View root) {
            nativeAdView = root.findViewById(R.id.nativeAdView);
            adContainer = root.findViewById(R.id.adContainer);
            adPlaceholder = root.findViewById(R.id.adPlaceholder);
            adLoading = root.findViewById(R.id.adLoading);
        }
    }

    private ActivityLandingBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        drawerLayout = rootView;
        adBinding = new AdBinding(rootView);
        menuBtn = rootView.findViewById(R.id.menuBtn);
        createVideo = rootView.findViewById(R.id.createVideo);
        myVideos = rootView.findViewById(R.id.myVideos);
        drawerClose = rootView.findViewById(R.id.drawerClose);
        menuLanguage = rootView.findViewById(R.id.menuLanguage);
        menuGuide = rootView.findViewById(R.id.menuGuide);
        menuRate = rootView.findViewById(R.id.menuRate);
        menuMoreApps = rootView.findViewById(R.id.menuMoreApps);
        menuPrivacy = rootView.findViewById(R.id.menuPrivacy);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityLandingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches getRoot; a root other than a
        // DrawerLayout makes the cast throw ClassCastException.
        return new ActivityLandingBinding((DrawerLayout) inflater.inflate(R.layout.activity_landing, null, false));
    }
}
