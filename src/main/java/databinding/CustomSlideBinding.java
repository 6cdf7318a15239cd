/*
 * Groups the views of one screen into final fields. They are all handed to the single public
 * constructor, which only stores them. Nothing here inflates a layout or looks up an id, so
 * whoever builds the binding must find each view first and pass it in. Each view is stored exactly
 * as given, including null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.custom.EndStickerView;
import com.jalvomex.photoslideshow.moviemaker.custom.StickerView;

/** View binding of layout custom_slide_activity; CustomSlideActivity looks the views up itself. */
public final class CustomSlideBinding {
    /**
     * The same object that getRoot() returns.
     */
    public final ConstraintLayout root;
    /**
     * The custom EndStickerView, paired with the StickerView in stickerView.
     */
    public final EndStickerView endStickerView;
    public final ImageView endImage;
    public final FrameLayout frameLayout;
    /**
     * Typed as plain View, so only the base View API is available without a cast.
     */
    public final View guideLine;
    public final ImageView ivBack;
    public final ImageView ivCamera;
    public final ImageView ivEndSlideImage;
    public final ImageView ivGalleryMenu;
    /**
     * A TextView, although the other iv-prefixed fields are ImageViews.
     */
    public final TextView ivNext;
    public final ImageView ivSkip;
    public final ImageView ivSlideImage;
    public final ImageView ivSticker;
    public final ImageView ivTextSticker;
    public final RelativeLayout llEndView;
    public final RelativeLayout llStartView;
    public final ProgressBar progressBar;
    /**
     * Each of the three RecyclerViews arrives without an adapter set here. The screen code must
     * attach one before the list shows anything.
     */
    public final RecyclerView rvEndBackground;
    public final RecyclerView rvStartBackground;
    public final RecyclerView rvStickerRecycler;
    public final ImageView startImage;
    public final StickerView stickerView;
    public final View view11;

    /**
     * Takes 23 views in the same order as the field declarations. Swapping two arguments of the
     * same type, such as ivSkip and ivSlideImage, compiles but binds the wrong view, so callers
     * must keep this order.
     */
    public CustomSlideBinding(ConstraintLayout root, EndStickerView endStickerView, ImageView endImage,
            FrameLayout frameLayout, View guideLine, ImageView ivBack, ImageView ivCamera, ImageView ivEndSlideImage,
            ImageView ivGalleryMenu, TextView ivNext, ImageView ivSkip, ImageView ivSlideImage, ImageView ivSticker,
            ImageView ivTextSticker, RelativeLayout llEndView, RelativeLayout llStartView, ProgressBar progressBar,
            RecyclerView rvEndBackground, RecyclerView rvStartBackground, RecyclerView rvStickerRecycler,
            ImageView startImage, StickerView stickerView, View view11) {
        this.root = root;
        this.endStickerView = endStickerView;
        this.endImage = endImage;
        this.frameLayout = frameLayout;
        this.guideLine = guideLine;
        this.ivBack = ivBack;
        this.ivCamera = ivCamera;
        this.ivEndSlideImage = ivEndSlideImage;
        this.ivGalleryMenu = ivGalleryMenu;
        this.ivNext = ivNext;
        this.ivSkip = ivSkip;
        this.ivSlideImage = ivSlideImage;
        this.ivSticker = ivSticker;
        this.ivTextSticker = ivTextSticker;
        this.llEndView = llEndView;
        this.llStartView = llStartView;
        this.progressBar = progressBar;
        this.rvEndBackground = rvEndBackground;
        this.rvStartBackground = rvStartBackground;
        this.rvStickerRecycler = rvStickerRecycler;
        this.startImage = startImage;
        this.stickerView = stickerView;
        this.view11 = view11;
    }

    /**
     * Same value as the public root field. Both exist so callers can use either form.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
