// Stand-in for the consent SDK's update request: it finishes without a form (consent not
// required) and calls the listener on the main thread.
package app.crypto.serialization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class l1_2 implements Runnable {
    private final h1.Loader loader;
    private final b9.b_2.a_2 listener;

    public l1_2(h1.Loader loader, Activity activity, b9.e_2 params, b9.b_2.a_2 listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        loader.information.updated();
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
