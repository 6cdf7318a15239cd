/*
 * Drives the slide duration seek bar: each progress change writes the seconds value to the
 * tvDuration label and to application.second, while the preview is rebuilt only once the drag
 * ends.
 */
package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import databinding.VideoEditingBinding;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditorSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final VideoEditingActivity activity;

    public EditorSeekListener(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoEditingBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView durationText = binding.tvDuration;
        StringBuilder builder = new StringBuilder("");
        // Progress is shifted by one: progress 0 shows "1.0" and stores 1, progress 4 shows "5.0"
        // and stores 5.
        int seconds = progress + 1;
        durationText.setText(builder.append(seconds).append(".0").toString());
        activity.application.second = seconds;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No-op
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Rebuilding here rather than in onProgressChanged means a drag through many values
        // triggers one refresh.
        activity.refreshPreview();
    }
}
