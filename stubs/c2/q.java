// Stand-in for Firebase Cloud Messaging's notification parameters: the "gcm.n." keys of a message.
package c2;

import android.os.Bundle;

public class q {
    private final Bundle data;

    public q(Bundle data) {
        this.data = data;
    }

    /** A message carries a notification part when its "gcm.n.e" flag is "1". */
    public static boolean s(Bundle data) {
        return "1".equals(data.getString("gcm.n.e"));
    }

    public String get(String key) {
        return data.getString("gcm.n." + key);
    }
}
