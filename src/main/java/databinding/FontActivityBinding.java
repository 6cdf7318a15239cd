/*
 * Inflates the text-editing screen and finds its text field, its font list and four controls. The
 * constructor is private, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;

/** Binding of font_activity (FontActivity: the text, its colours and the font grid). */
public final class FontActivityBinding {
    public final LinearLayout root;
    public final EditText etText;
    public final RecyclerView rvFont;
    public final View bgTv;
    public final View colorTv;
    /**
     * ivNext and backBtn are plain Views, which is enough for setOnClickListener and visibility.
     * Anything more needs a cast.
     */
    public final View ivNext;
    public final View backBtn;

    private FontActivityBinding(LinearLayout root) {
        this.root = root;
        etText = root.findViewById(R.id.etText);
        rvFont = root.findViewById(R.id.rvFont);
        bgTv = root.findViewById(R.id.bgTv);
        colorTv = root.findViewById(R.id.colorTv);
        ivNext = root.findViewById(R.id.ivNext);
        backBtn = root.findViewById(R.id.backBtn);
    }

    public static FontActivityBinding inflate(LayoutInflater inflater) {
        // The parent is null, so callers must set the returned root as the content view
        // themselves. The cast fails if the root is not a LinearLayout.
        return new FontActivityBinding((LinearLayout) inflater.inflate(R.layout.font_activity, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
