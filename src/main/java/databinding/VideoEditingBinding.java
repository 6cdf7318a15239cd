/*
 * Inflates the editor screen and finds about forty views in one pass: the preview stack
 * (background, preview, frame, speed overlay, progress), the play and seek controls, the bottom
 * menu buttons, the effect, frame and background lists with their panels, and the speed controls.
 * Because the constructor does every lookup, each field is fixed once inflate returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.custom.PreviewImageView;
import com.jalvomex.photoslideshow.moviemaker.custom.ScaleCardLayout;

/** View binding of layout activity_video_editing, the slideshow editor. */
public final class VideoEditingBinding {
    /**
     * Private, so the root is reached only through getRoot().
     */
    private final LinearLayout rootView;
    public final View ivBack;
    public final View ivDone;
    /**
     * Custom view types. The cast in findViewById's generic return fails at assignment if the
     * layout declares a different class under these ids.
     */
    public final ScaleCardLayout previewCard;
    public final ImageView ivBackground;
    public final PreviewImageView ivPreview;
    public final ImageView ivFrame;
    public final View speedOverlay;
    /** Shown while frames or the video are being made. */
    public final View progressView;
    /**
     * A TextView, not an ImageView, despite the iv prefix.
     */
    public final TextView ivPlay;
    /** The preview's position, in frames. */
    public final SeekBar progressBar;
    /**
     * The menu, button and panel fields are plain Views, which is enough for click listeners and
     * toggling visibility.
     */
    public final View bottomMenu;
    public final View btnAnimate;
    public final View musicButton;
    public final View btnVoice;
    public final View btnSpeed;
    public final View btnChangePhotos;
    public final View animateMenu;
    public final View animateMenuHeader;
    public final View btnTwoD;
    public final View btnMore;
    public final View btnFrame;
    public final View btnBackground;
    public final View btnExtra;
    public final View toolsLayout;
    /**
     * Five RecyclerViews in all (effectBar, recyclerViewMore, rvTwoD, rvFrames, rvBackgrounds).
     * None gets an adapter or layout manager here.
     */
    public final RecyclerView effectBar;
    public final RecyclerView recyclerViewMore;
    public final View twoDEffectLayout;
    public final RecyclerView rvTwoD;
    public final View optionsPanel;
    public final RecyclerView rvFrames;
    public final View backgroundPanel;
    public final RecyclerView rvBackgrounds;
    public final View extraPanel;
    public final View speedLayout;
    public final TextView tvDuration;
    /**
     * A second SeekBar, separate from progressBar. Callers must not mix up the two listeners.
     */
    public final SeekBar speedSeekBar;

    /**
     * Each findViewById searches the whole inflated tree. An id missing from the layout leaves its
     * field null, with no error at this point.
     */
    private VideoEditingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        ivDone = rootView.findViewById(R.id.ivDone);
        previewCard = rootView.findViewById(R.id.previewCard);
        ivBackground = rootView.findViewById(R.id.ivBackground);
        ivPreview = rootView.findViewById(R.id.ivPreview);
        ivFrame = rootView.findViewById(R.id.ivFrame);
        speedOverlay = rootView.findViewById(R.id.speedOverlay);
        progressView = rootView.findViewById(R.id.progressView);
        ivPlay = rootView.findViewById(R.id.ivPlay);
        progressBar = rootView.findViewById(R.id.progressBar);
        bottomMenu = rootView.findViewById(R.id.bottomMenu);
        btnAnimate = rootView.findViewById(R.id.btnAnimate);
        musicButton = rootView.findViewById(R.id.musicButton);
        btnVoice = rootView.findViewById(R.id.btnVoice);
        btnSpeed = rootView.findViewById(R.id.btnSpeed);
        btnChangePhotos = rootView.findViewById(R.id.btnChangePhotos);
        animateMenu = rootView.findViewById(R.id.animateMenu);
        animateMenuHeader = rootView.findViewById(R.id.animateMenuHeader);
        btnTwoD = rootView.findViewById(R.id.btnTwoD);
        btnMore = rootView.findViewById(R.id.btnMore);
        btnFrame = rootView.findViewById(R.id.btnFrame);
        btnBackground = rootView.findViewById(R.id.btnBackground);
        btnExtra = rootView.findViewById(R.id.btnExtra);
        toolsLayout = rootView.findViewById(R.id.toolsLayout);
        effectBar = rootView.findViewById(R.id.effectBar);
        recyclerViewMore = rootView.findViewById(R.id.recyclerViewMore);
        twoDEffectLayout = rootView.findViewById(R.id.twoDEffectLayout);
        rvTwoD = rootView.findViewById(R.id.rvTwoD);
        optionsPanel = rootView.findViewById(R.id.optionsPanel);
        rvFrames = rootView.findViewById(R.id.rvFrames);
        backgroundPanel = rootView.findViewById(R.id.backgroundPanel);
        rvBackgrounds = rootView.findViewById(R.id.rvBackgrounds);
        extraPanel = rootView.findViewById(R.id.extraPanel);
        speedLayout = rootView.findViewById(R.id.speedLayout);
        tvDuration = rootView.findViewById(R.id.tvDuration);
        speedSeekBar = rootView.findViewById(R.id.speedSeekBar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static VideoEditingBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes get no LayoutParams until it is
        // attached. The cast requires a LinearLayout root.
        return new VideoEditingBinding((LinearLayout) inflater.inflate(R.layout.activity_video_editing, null, false));
    }
}
