/*
 * Holds a song row's views, passed in already found. The constructor takes their exact widget
 * types but stores each as a plain View, so a reader casts a field back, for example checkBox to
 * RadioButton, before using widget methods.
 */
package musicbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** A song row of the music sheet (layout music_layout). */
public final class MusicLayoutBinding {
    /**
     * There is no getRoot here; callers read this field directly.
     */
    public final View root;
    public final View checkBox;
    public final View duration;
    public final View guideline;
    public final View musicName;
    public final View playIv;
    public final View stopIv;
    public final View trimIv;

    public MusicLayoutBinding(ConstraintLayout root, RadioButton checkBox, TextView duration, Guideline guideline,
            TextView musicName, ImageView playIv, ImageView stopIv, ImageView trimIv) {
        this.root = root;
        this.checkBox = checkBox;
        this.duration = duration;
        this.guideline = guideline;
        this.musicName = musicName;
        this.playIv = playIv;
        this.stopIv = stopIv;
        this.trimIv = trimIv;
    }
}
