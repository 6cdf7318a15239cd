package app.tasks;

import com.jalvomex.photoslideshow.moviemaker.activities.PlaySaveVideoActivity;

/**
 * Posted back to the video screen's main thread by Save (ActionClickListener 4, kind 9) once the
 * copy to the gallery is written: the video counts as saved, so Save does not copy it again.
 */
public final class ActionRunnable implements Runnable {
    public final PlaySaveVideoActivity activity;
    public final int kind;

    public ActionRunnable(PlaySaveVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every run sets the same flag, and nothing here clears it.
        activity.isSaved = true;
    }
}
