package layers;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * What a layer view (views.SlideItemView) reports to the screen that holds it.
 */
public interface SlideEditorListener {
    /** A layer was touched: id is the id of its image or text view. */
    void onLayerSelected(int id);

    /** An image layer was tapped. */
    void onViewSelected(ImageView view);

    /** The layer's delete control was tapped: id is its layerId. */
    void removeLayer(int id);

    /** A selected text layer was tapped again, to edit its text. */
    void onTextEdit(TextView view);
}
