/*
 * Inflates the crop screen and finds the crop view, nine aspect and shape buttons, fit, done, the
 * two rotate controls, close and a progress view. Each field is looked up once, in the private
 * constructor, and inflate is the only way to build the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;
import com.jalvomex.photoslideshow.moviemaker.R;

/** Binding of fragment_main (CropFragment: the crop view, the ratio buttons, rotate and done). */
public final class FragmentMainBinding {
    public final LinearLayout root;
    /**
     * CropImageView comes from the simplecropview library. The buttons only exist as fields here;
     * listeners are set by the screen code.
     */
    public final CropImageView cropImageView;
    public final TextView buttonDone;
    public final TextView buttonFitImage;
    /**
     * The ratio field names drop the underscore of their ids. For example, button11 is found by id
     * button1_1 and button169 by id button16_9, so renaming an id means changing the matching line
     * below.
     */
    public final TextView button11;
    public final TextView button34;
    public final TextView button43;
    public final TextView button916;
    public final TextView button169;
    public final TextView buttonCustom;
    public final TextView buttonFree;
    public final TextView buttonCircle;
    public final TextView buttonShowCircleButCropAsSquare;
    /**
     * These four are plain Views, so they are fine for clicks and visibility but need a cast for
     * anything type-specific.
     */
    public final View buttonRotateLeft;
    public final View buttonRotateRight;
    public final View ivClose;
    public final View progressBar;

    private FragmentMainBinding(LinearLayout root) {
        this.root = root;
        cropImageView = root.findViewById(R.id.cropImageView);
        buttonDone = root.findViewById(R.id.buttonDone);
        buttonFitImage = root.findViewById(R.id.buttonFitImage);
        // Field names and ids must be kept in step by hand: a wrong id compiles and gives a null
        // field or a mismatched view.
        button11 = root.findViewById(R.id.button1_1);
        button34 = root.findViewById(R.id.button3_4);
        button43 = root.findViewById(R.id.button4_3);
        button916 = root.findViewById(R.id.button9_16);
        button169 = root.findViewById(R.id.button16_9);
        buttonCustom = root.findViewById(R.id.buttonCustom);
        buttonFree = root.findViewById(R.id.buttonFree);
        buttonCircle = root.findViewById(R.id.buttonCircle);
        buttonShowCircleButCropAsSquare = root.findViewById(R.id.buttonShowCircleButCropAsSquare);
        buttonRotateLeft = root.findViewById(R.id.buttonRotateLeft);
        buttonRotateRight = root.findViewById(R.id.buttonRotateRight);
        ivClose = root.findViewById(R.id.ivClose);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes get no LayoutParams until it is
        // attached.
        return new FragmentMainBinding((LinearLayout) inflater.inflate(R.layout.fragment_main, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
