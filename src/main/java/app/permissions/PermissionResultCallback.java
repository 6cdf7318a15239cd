package app.permissions;

import android.view.View;
import android.widget.Toast;

import com.jalvomex.photoslideshow.moviemaker.activities.PermissionScreen;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import databinding.PermissionScreenBinding;

/**
 * The end of the permission request started by "Allow": once all are granted there is nothing left
 * to allow, so the button goes; otherwise the denied permissions are named.
 */
public final class PermissionResultCallback implements RequestCallback {
    private final PermissionScreen screen;
    private final PermissionScreenBinding binding;

    public PermissionResultCallback(PermissionScreen screen, PermissionScreenBinding binding) {
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // GONE also frees the button's layout space.
            binding.btnAllow.setVisibility(View.GONE);
            Toast.makeText(screen, "All permissions are granted", Toast.LENGTH_SHORT).show();
        } else {
            // deniedList is printed with List.toString, as bracketed permission names.
            Toast.makeText(screen, "These permissions are denied: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }
}
