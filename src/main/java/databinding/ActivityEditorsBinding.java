/*
 * Holds the photo editor's views as public final fields filled in by whoever calls the public
 * constructor; nothing here inflates or searches a layout. The seek bars, the image and overlay
 * views, the fading-edge container and the StickerView arrive already built. So each field is
 * exactly the object passed in, null included. rootView is public and is also returned by getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.jalvomex.photoslideshow.moviemaker.custom.StickerView;

/** Binding of activity_editors (the photo editor); EditorActivity looks its views up itself. */
public final class ActivityEditorsBinding {
    public final LinearLayout rootView;
    public final ImageView backBtn;
    public final AppCompatSeekBar blurSeekBar;
    public final RelativeLayout drawingRl;
    public final AppCompatSeekBar edgeSeekBar;
    public final FadingEdgeLayout editConstraint;
    public final ImageView editImage;
    public final AppCompatSeekBar opacitySeekBar;
    public final ImageView overlayImage;
    public final AppCompatSeekBar overlaySeekBar;
    public final AppCompatSeekBar roundBorderSeekBar;
    public final RecyclerView rvStickers;
    public final StickerView stickerView;
    public final View viewClear;

    /**
     * Arguments are assigned in declared order; swapping two of the same type, such as two of the
     * five seek bars, still compiles but binds the wrong control.
     */
    public ActivityEditorsBinding(LinearLayout rootView, ImageView backBtn, AppCompatSeekBar blurSeekBar,
            RelativeLayout drawingRl, AppCompatSeekBar edgeSeekBar, FadingEdgeLayout editConstraint,
            ImageView editImage, AppCompatSeekBar opacitySeekBar, ImageView overlayImage,
            AppCompatSeekBar overlaySeekBar, AppCompatSeekBar roundBorderSeekBar, RecyclerView rvStickers,
            StickerView stickerView, View viewClear) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.blurSeekBar = blurSeekBar;
        this.drawingRl = drawingRl;
        this.edgeSeekBar = edgeSeekBar;
        this.editConstraint = editConstraint;
        this.editImage = editImage;
        this.opacitySeekBar = opacitySeekBar;
        this.overlayImage = overlayImage;
        this.overlaySeekBar = overlaySeekBar;
        this.roundBorderSeekBar = roundBorderSeekBar;
        this.rvStickers = rvStickers;
        this.stickerView = stickerView;
        this.viewClear = viewClear;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
