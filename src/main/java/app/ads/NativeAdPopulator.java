/*
 * Fills the native-ad layout with one loaded ad and places it in the activity's fl_adplaceholder
 * container. onNativeAdLoaded replaces the ad kept in NativeAdLoader.currentAd and inflates
 * layoutId. It then registers each asset view with the NativeAdView, copies each asset the ad has
 * into its view, binds the ad and swaps the container's content for the new view. Headline and
 * media content are required; the other assets are optional, and their views are hidden when
 * absent.
 */
package app.ads;

import static java.util.Objects.requireNonNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalvomex.photoslideshow.moviemaker.R;

import ads.sv;

public final class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad's destroy() is called before the static reference is replaced, so only one ad
        // is held at a time.
        if (NativeAdLoader.currentAd!= null) {
            NativeAdLoader.currentAd.destroy();
        }
        NativeAdLoader.currentAd = nativeAd;

        // The current activity's layout must contain fl_adplaceholder; without it adContainer is
        // null and removeAllViews below throws.
        FrameLayout adContainer = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);

        // Register the asset views
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        // Neither value is null-checked; requireNonNull throws if getMediaContent returns null or
        // the layout lacks the view id.
        requireNonNull(adView.getMediaView()).setMediaContent(requireNonNull(nativeAd.getMediaContent()));

        // These assets aren't guaranteed to be in every native ad,
        // so check before trying to display them.
        if (nativeAd.getBody() == null) {
            // Body, call-to-action, rating and advertiser use INVISIBLE, which keeps their space
            // in the layout; icon, price and store use GONE, which removes it.
            requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            requireNonNull(adView.getCallToActionView())
                    .setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon check reads field c through a cast to sv; the cast throws ClassCastException
        // for any ad that is not an sv.
        final sv ad_item = (sv) nativeAd;
        if (ad_item.c == null) {
            requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            requireNonNull(adView.getIconView());
            ((ImageView) adView.getIconView()).setImageDrawable(ad_item.c.b);
            adView
                    .getIconView()
                    .setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            requireNonNull(adView.getPriceView()).setVisibility(View.GONE);
        } else {
            requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            requireNonNull(adView.getStoreView()).setVisibility(View.GONE);
        } else {
            requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // getStarRating() returns a Double, which floatValue() converts for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView
                    .getStarRatingView()
                    .setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView
                    .getAdvertiserView()
                    .setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // Clearing first leaves only the newest ad view in the container, matching the single ad
        // kept in currentAd.
        adContainer.removeAllViews();
        // Add ad view to the container
        adContainer.addView(adView);
    }
    /**
     * The constructor fixes this to R.layout.ad_helper, and that layout must contain every ad_ id
     * looked up above.
     */
    public final int layoutId;

    public NativeAdPopulator(Activity activity) {
        this.activity = activity;
        layoutId = R.layout.ad_helper;
    }
}
