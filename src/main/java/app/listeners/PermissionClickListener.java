/*
 * Click handler with two unrelated jobs chosen by mode. Mode 0 builds the permission list for the
 * permission screen, splits it into normal and special sets the way PermissionX expects, and
 * starts a PermissionX request whose outcome goes to PermissionResultCallback together with the
 * screen and its binding. Any other mode confirms a track in the audio bottom sheet: it publishes
 * the sheet's audioPath through AudioSelection, closes the dialog and the sheet, tells the
 * reset-music listener, and empties the sheet's selection and container.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;

import app.common.AudioSelection;
import app.databinding.BottomSheetFragmentBinding;
import app.permissions.PermissionResultCallback;
import app.prompts.ExplainReasonCallback;
import app.prompts.ForwardToSettingsCallback;
import app.trim.BottomSheetFragment;
import com.jalvomex.photoslideshow.moviemaker.activities.PermissionScreen;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import databinding.PermissionScreenBinding;

public final class PermissionClickListener implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * Typed by mode: PermissionScreen and PermissionScreenBinding for mode 0, BottomSheetFragment
     * and Dialog for any other value; a mismatch fails with ClassCastException in onClick.
     */
    public final Object first;
    public final Object second;

    public PermissionClickListener(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PermissionScreen screen = (PermissionScreen) first;
                PermissionScreenBinding screenBinding = (PermissionScreenBinding) second;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(screenBinding, "$this_apply");
                // Names are appended to screen.permissions on every click, so repeated clicks grow
                // that list with duplicates; the LinkedHashSets built below keep one copy of each,
                // in first-added order.
                screen.permissions.add("android.permission.ACCESS_FINE_LOCATION");
                int sdkInt = Build.VERSION.SDK_INT;
                ArrayList<String> list;
                String permission;
                // From API 33 storage access is split into per-media permissions, so the three
                // media permissions are asked for there and the storage read/write pair on older
                // versions.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    screen.permissions.add("android.permission.READ_MEDIA_VIDEO");
                    screen.permissions.add("android.permission.READ_MEDIA_IMAGES");
                    list = screen.permissions;
                    permission = "android.permission.READ_MEDIA_AUDIO";
                } else {
                    screen.permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                    list = screen.permissions;
                    permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                }
                list.add(permission);
                ArrayList<String> requested = screen.permissions;
                Intrinsics.checkNotNullParameter(requested, "permissions");
                LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
                LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
                int targetSdkVersion = screen.getApplicationInfo().targetSdkVersion;
                // A name goes to specialPermissions only if PermissionX lists it among all special
                // permissions; every other name goes to normalPermissions.
                for (String name : requested) {
                    if (PermissionMapKt.getAllSpecialPermissions().contains(name)) {
                        specialPermissions.add(name);
                        continue;
                    }
                    normalPermissions.add(name);
                }
                // background location is requested as a normal permission on these versions
                if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                        && (sdkInt == Build.VERSION_CODES.Q || sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)) {
                    // && binds tighter than ||, so when background location is in the special set
                    // it is moved on API 29, and on API 30 only if targetSdkVersion is below 30:
                    // target 29 on API 30 moves it, target 30 keeps it special.
                    specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                // The null is the fragment argument, so the request is hosted by the activity
                // alone.
                PermissionBuilder builder = new PermissionBuilder(screen, null, normalPermissions, specialPermissions);
                // Shared singleton prompts supply the rationale and go-to-settings steps; they are
                // assigned before request() so that run uses them.
                builder.explainReasonCallback = ExplainReasonCallback.INSTANCE;
                builder.forwardToSettingsCallback = ForwardToSettingsCallback.INSTANCE;
                // request() locks the orientation while it runs and starts no second request chain
                // while one is running.
                builder.request(new PermissionResultCallback(screen, screenBinding));
                break;
            }
            default: {
                BottomSheetFragment fragment = (BottomSheetFragment) first;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The shared path is cleared first, so if audioPath is null and the check below
                // throws, no earlier selection remains in AudioSelection.
                AudioSelection.selectedAudioPath = "";
                String audioPath = fragment.audioPath;
                Intrinsics.checkNotNullParameter(audioPath, "<set-?>");
                AudioSelection.selectedAudioPath = audioPath;
                dialog.dismiss();
                // The dialog closes first, then the sheet, then the listener is told to reset
                // music while selectedItems still holds the old picks; the selection is emptied
                // only afterwards.
                fragment.closeSheet();
                BottomSheetFragment.ResetMusicListener listener = fragment.resetMusicListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resetMusicListener");
                    throw null;
                }
                listener.onResetMusic();
                fragment.selectedItems.clear();
                // A null binding throws here after the listener ran, leaving selectedItems cleared
                // but the container's views still in place.
                BottomSheetFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.container.removeAllViews();
                break;
            }
        }
    }
}
