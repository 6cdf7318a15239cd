package app.listeners;

import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;

/**
 * Clears the editor's applied text request (EditorActivity.pendingText) when run; one shared
 * instance is enough since it holds no state.
 */
public final class ClearEditorRunnable implements Runnable {

    public static final ClearEditorRunnable INSTANCE = new ClearEditorRunnable();

    @Override
    public final void run() {
        EditorActivity.pendingText = null;
    }
}
