package app.prompts;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/** Permissions denied for good can only be allowed in the system settings: the dialog leads there. */
public final class ForwardToSettingsCallback implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final ForwardToSettingsCallback INSTANCE = new ForwardToSettingsCallback();

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // The dialog names only the permissions passed in deniedList.
        scope.showForwardToSettingsDialog(deniedList, "You need to allow these permissions in Settings manually.",
                "OK", "Cancel");
    }
}
