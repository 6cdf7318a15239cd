package app.prompts;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/** Asked again for permissions the user denied: the dialog says why the app needs them. */
public final class ExplainReasonCallback implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final ExplainReasonCallback INSTANCE = new ExplainReasonCallback();

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList,
                "Photo Slideshow With Music needs these permissions to read your photos and music and to save your videos.",
                "OK", "Cancel");
    }
}
