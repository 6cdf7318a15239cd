/*
 * Inflates activity_record_audio with no parent and finds three views by id: buttonContainer,
 * playCard and backBtn. Each is typed as a plain View, so callers must cast it to use anything
 * more specific. A missing id leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvomex.photoslideshow.moviemaker.R;

public final class ActivityRecordAudioBinding {
    private final LinearLayout rootView;
    public final View buttonContainer;
    public final View playCard;
    public final View backBtn;

    private ActivityRecordAudioBinding(LinearLayout rootView) {
        this.rootView = rootView;
        buttonContainer = rootView.findViewById(R.id.buttonContainer);
        playCard = rootView.findViewById(R.id.playCard);
        backBtn = rootView.findViewById(R.id.backBtn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRecordAudioBinding inflate(LayoutInflater inflater) {
        return new ActivityRecordAudioBinding((LinearLayout) inflater.inflate(R.layout.activity_record_audio, null, false));
    }
}
