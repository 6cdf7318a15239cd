package app.events;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import handlers.ViewClickHandler;
import locale.LocaleManager;

/**
 * Base of the first-run screens: the anchor for the in-app update snackbar, and the snackbar that
 * installs a downloaded update.
 */
public class MainActivity extends AppCompatActivity {
    public View anchorView;
    /** The language picked on the language screen, as a code ("en", "fr", ...). */
    public String languageCode;

    public void setupScreen() {
        // The content root is the snackbar's anchor; call this after the layout is set.
        anchorView = findViewById(android.R.id.content);
    }

    public void showUpdateSnackbar(View anchor) {
        // Indefinite: the snackbar stays until Install is tapped or it is dismissed.
        Snackbar snackbar = Snackbar.make(anchor, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new ViewClickHandler(this, 9));
        snackbar.show();
    }

    /**
     * Applies the language to the context's resources. It does not recreate the screen: the
     * language list applies the saved language again each time its row binds.
     */
    public void applyLanguage(Context context, String code) {
        // Kept so finishLanguageSetup can apply it again to the application context.
        languageCode = code;
        new LocaleManager(context).setLanguage(code);
    }

    /** Ends the language setup: the language picked stays for the screens opened after this one. */
    public void finishLanguageSetup() {
        // Null means no language was picked, so the current locale is kept.
        if (languageCode != null) {
            new LocaleManager(getApplicationContext()).setLanguage(languageCode);
        }
    }
}
