package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Sets the app's language: the default locale and the locale of the given context's resources. */
public final class LocaleManager {
    private final Context context;

    public LocaleManager(Context context) {
        this.context = context;
    }

    public void setLanguage(String code) {
        Locale locale = new Locale(code);
        // The default locale is process-wide, not limited to this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy, so the live configuration changes only through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
