package app.events;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Base of the first-run screens: the anchor for the in-app update snackbar, and the snackbar that
 * installs a downloaded update.
 */
public class MainActivity extends AppCompatActivity {
    public View anchorView;

    public void setupScreen() {
        anchorView = findViewById(android.R.id.content);
    }

    public void showUpdateSnackbar(View anchor) {
        Snackbar snackbar = Snackbar.make(anchor, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", v -> AppUpdateManagerFactory.create(this).completeUpdate());
        snackbar.show();
    }
}
