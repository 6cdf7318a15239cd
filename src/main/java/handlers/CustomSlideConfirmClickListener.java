package handlers;

import android.graphics.BitmapFactory;
import android.view.View;

import app.events.AnalyticsLogger;

import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.model.StickerModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * The sticker button of the title-slide screen (kind 2): the stickers of assets/img/ take the
 * place of the icon strips, and a tap on one adds it to the chosen slide.
 */
public final class CustomSlideConfirmClickListener implements View.OnClickListener {
    public final CustomSlideActivity activity;
    public final int kind;

    public CustomSlideConfirmClickListener(CustomSlideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logButtonEvent("CustomSlideActivity", "Button Sticker", "cs_sti");
        // The list is read once; its positions are the ones ImageSlideListener looks up in images.
        if (activity.getStickers().isEmpty()) {
            try {
                // images keeps the names in list order, and the stickers are added in that same
                // order, so index i of both is one sticker.
                activity.images = activity.getAssets().list("img");
                for (String name : activity.images) {
                    // Each asset stream is closed after it is decoded.
                    try (InputStream in = activity.getAssets().open("img/" + name)) {
                        activity.getStickers().add(new StickerModel(BitmapFactory.decodeStream(in)));
                    }
                }
            } catch (IOException e) {
                // An IOException stops the loading. Stickers read so far stay, and the adapter is
                // still notified.
                e.printStackTrace();
            }
            activity.stickerAdapter.notifyDataSetChanged();
        }
        // The listener is set on every tap, whether or not the list was just loaded.
        activity.stickerAdapter.setListener(new CustomSlideActivity.ImageSlideListener(activity));
        // INVISIBLE hides the strips but keeps their layout space.
        activity.binding.rvStartBackground.setVisibility(View.INVISIBLE);
        activity.binding.rvEndBackground.setVisibility(View.INVISIBLE);
        activity.binding.rvStickerRecycler.setVisibility(View.VISIBLE);
    }
}
