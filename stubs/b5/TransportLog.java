// Stand-in for part of the Firebase data-transport SDK (its logger).
package b5;

import android.util.Log;

public final class TransportLog {
    public static void log(String format, Object arg) {
        Log.d("TransportRuntime", String.format(format, arg));
    }

    public static void debug(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
