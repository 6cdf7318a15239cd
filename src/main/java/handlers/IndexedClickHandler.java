package handlers;

import android.app.Activity;
import android.view.View;

/**
 * Click handler of a screen, chosen by kind: 3 is the editor's back button.
 */
public final class IndexedClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((Activity) target).onBackPressed();
        }
    }
}
