/*
 * Inflates the language screen and finds its list, the arrow, the bottom area, a native-ad
 * template and two loading views. Instances come only from inflate, because the constructor is
 * private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jalvomex.photoslideshow.moviemaker.R;

/** Binding of languages_screen: the language list, the arrow and the native-ad box. */
public final class LanguagesScreenBinding {
    /**
     * Private, so the root is reached only through getRoot().
     */
    private final RelativeLayout rootView;
    public final RecyclerView recycleultra;
    public final View rightarrow;
    public final View bottomlayouts;
    /**
     * TemplateView comes from Google's native ad templates library. Only the lookup happens here;
     * filling it with an ad is up to the caller.
     */
    public final TemplateView adaptiveNative;
    public final View loadingAd;
    /**
     * Plain View here, while the field with the same id in PermissionScreenBinding is a TextView.
     */
    public final View txtloading;

    private LanguagesScreenBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        recycleultra = rootView.findViewById(R.id.recycleultra);
        rightarrow = rootView.findViewById(R.id.rightarrow);
        bottomlayouts = rootView.findViewById(R.id.bottomlayouts);
        adaptiveNative = rootView.findViewById(R.id.adaptiveNative);
        loadingAd = rootView.findViewById(R.id.loadingAd);
        txtloading = rootView.findViewById(R.id.txtloading);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LanguagesScreenBinding inflate(LayoutInflater inflater) {
        // The cast requires a RelativeLayout root. Without a parent, the root's layout_ attributes
        // are dropped.
        return new LanguagesScreenBinding((RelativeLayout) inflater.inflate(R.layout.languages_screen, null, false));
    }
}
