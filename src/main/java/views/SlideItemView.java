/*
 * A movable layer for an editing canvas that shows either an image or a text child, chosen by
 * viewType. A press reports the content's id for selection, a drag moves the whole view by raw
 * screen deltas, and a release without a drag becomes performClick, which reports the image as
 * picked or the text for editing. The owner calls showSelection and hideSelection, which toggle
 * the delete dot and the white frame drawn in dispatchDraw. Each report goes to the
 * SlideEditorListener when one was given, otherwise to the SlideItemCallback.
 */
package views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import layers.SlideEditorListener;

/**
 * One movable layer on an editing canvas: an image ("image") or a text ("textview"). A drag moves
 * it; a tap selects it and reports it (an image as picked, a text for editing); while selected it
 * shows a frame and a delete control. The editor passes a SlideEditorListener, the title-slide
 * screen a SlideItemCallback.
 */
@SuppressLint("ViewConstructor")
public final class SlideItemView extends FrameLayout {
    public final ImageView imageView;
    public final TextView textView;
    public String viewType;
    public int itemId;
    private final SlideEditorListener editorListener;
    private final SlideItemCallback slideCallback;
    private final ImageView deleteButton;
    private final Paint framePaint = new Paint();
    private boolean selected;
    private float lastX, lastY, downX, downY;
    private boolean moved;

    public SlideItemView(Context context, String viewType, SlideEditorListener listener, String mode) {
        this(context, viewType, listener, (SlideItemCallback) null);
    }

    public SlideItemView(Context context, String viewType, SlideItemCallback callback, String mode) {
        this(context, viewType, (SlideEditorListener) null, callback);
    }

    /**
     * One of listener and callback must be non-null, since every report below falls back to
     * slideCallback when editorListener is null.
     */
    private SlideItemView(Context context, String viewType, SlideEditorListener listener, SlideItemCallback callback) {
        super(context);
        this.viewType = viewType;
        this.editorListener = listener;
        this.slideCallback = callback;
        setWillNotDraw(false);
        int handle = dp(24);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        textView.setTextColor(Color.BLACK);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The content is inset by half the 24dp handle, so the delete dot pinned top-end is
        // centred on the content's corner; at density 2 the handle is 48px and each margin 24px.
        params.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
        // Only one child is attached, and content() repeats this same test, so the two agree while
        // viewType keeps its value.
        addView("textview".equals(viewType) ? textView : imageView, params);

        deleteButton = new ImageView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        deleteButton.setImageDrawable(dot);
        deleteButton.setContentDescription("delete");
        deleteButton.setVisibility(View.GONE);
        // itemId is set by the owner after construction; the tap only reports it and leaves the
        // removal to the owner.
        deleteButton.setOnClickListener(v -> {
            if (editorListener != null) {
                editorListener.removeLayer(itemId);
            } else {
                slideCallback.removeSlideById(itemId);
            }
        });
        addView(deleteButton, new LayoutParams(handle, handle, Gravity.TOP | Gravity.END));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(dp(2));
        framePaint.setColor(Color.WHITE);
    }

    private View content() {
        return "textview".equals(viewType) ? textView : imageView;
    }

    public void showSelection() {
        selected = true;
        deleteButton.setVisibility(View.VISIBLE);
        invalidate();
    }

    public void hideSelection() {
        selected = false;
        deleteButton.setVisibility(View.GONE);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected) {
            View c = content();
            // The content's left and top lie inside its margins, so the frame traces the content
            // itself rather than this view's edges.
            canvas.drawRect(c.getLeft(), c.getTop(), c.getRight(), c.getBottom(), framePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because setX and setY move this view, so
                // view-local coordinates would shift under the finger with each move.
                lastX = downX = event.getRawX();
                lastY = downY = event.getRawY();
                moved = false;
                if (editorListener != null) {
                    editorListener.onLayerSelected(content().getId());
                } else {
                    slideCallback.updateSelection(content().getId());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move adds the finger's travel since the last event: with lastX 100 and rawX
                // 130, the view shifts 30px right.
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once the finger passes the touch slop from the press point, moved stays set even
                // if it comes back, so a 20px drag and return with slop 16 gives no click.
                moved |= Math.abs(lastX - downX) > slop || Math.abs(lastY - downY) > slop;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                return true;
            // Other actions, cancel included, are consumed with no effect.
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        boolean text = "textview".equals(viewType);
        if (editorListener != null) {
            if (text) {
                editorListener.onTextEdit(textView);
            } else {
                editorListener.onViewSelected(imageView);
            }
        } else if (text) {
            slideCallback.onTextSlideClicked(textView);
        } else {
            slideCallback.onStickerSelected(imageView);
        }
        return true;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
