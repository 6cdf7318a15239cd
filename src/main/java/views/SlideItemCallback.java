package views;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * What a SlideItemView in "custom" mode tells the title-slide screen (CustomSlideActivity), and
 * the icon pick of its two slide strips.
 */
public interface SlideItemCallback {
    /**
     * Receives the touched content view's id on every ACTION_DOWN, so a drag also selects.
     */
    void updateSelection(int selectedId);

    void onStickerSelected(ImageView view);

    void removeSlideById(int id);

    void onTextSlideClicked(TextView view);

    void setSlideIcon(int position, String slideType);
}
