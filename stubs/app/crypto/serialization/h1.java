// Stand-in for the consent SDK's consent information. No consent form is ever required here: once
// an update has finished, ads may be requested. The state is kept in preferences.
package app.crypto.serialization;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public class h1 {
    public final Object c = new Object();
    public boolean d;
    public final Loader b;
    private final SharedPreferences prefs;

    h1(Context context) {
        prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        b = new Loader(this);
    }

    /** Whether ads may be requested: only after a finished update. */
    public boolean a() {
        return prefs.getBoolean("updated", false);
    }

    void updated() {
        prefs.edit().putBoolean("updated", true).apply();
        synchronized (c) {
            d = false;
        }
    }

    public static final class Loader {
        // the request runs where it is handed in; its listener is posted to the main thread
        public final Executor c = Runnable::run;
        final h1 information;

        Loader(h1 information) {
            this.information = information;
        }
    }
}
