/*
 * Inflates the permission screen and finds its card list, the allow and proceed buttons, the
 * bottom area, a native-ad template and the loading views. It follows the same pattern as the
 * other inflating bindings: the private constructor does every lookup, and inflate is the only
 * entry.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jalvomex.photoslideshow.moviemaker.R;

/** Binding of permission_screen: the permission cards, the two buttons and the native-ad box. */
public final class PermissionScreenBinding {
    private final LinearLayout rootView;
    /**
     * A RecyclerView whose adapter is set by the screen, not here.
     */
    public final RecyclerView permissionsRv;
    public final View btnAllow;
    public final View btnProceed;
    public final View bottomlayouts;
    public final TemplateView adaptiveNative;
    public final View loadingAd;
    /**
     * A TextView here, unlike txtloading in LanguagesScreenBinding. Code shared between the two
     * screens needs a cast there to set text.
     */
    public final TextView txtloading;

    private PermissionScreenBinding(LinearLayout rootView) {
        this.rootView = rootView;
        permissionsRv = rootView.findViewById(R.id.permissionsRv);
        btnAllow = rootView.findViewById(R.id.btnAllow);
        btnProceed = rootView.findViewById(R.id.btnProceed);
        bottomlayouts = rootView.findViewById(R.id.bottomlayouts);
        adaptiveNative = rootView.findViewById(R.id.adaptiveNative);
        loadingAd = rootView.findViewById(R.id.loadingAd);
        txtloading = rootView.findViewById(R.id.txtloading);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PermissionScreenBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout. The null parent means the
        // caller attaches the returned root.
        return new PermissionScreenBinding((LinearLayout) inflater.inflate(R.layout.permission_screen, null, false));
    }
}
