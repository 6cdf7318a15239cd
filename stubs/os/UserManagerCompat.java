// Stand-in for androidx.core's UserManagerCompat under its renamed package; hands on to the real one.
package os;

import android.content.Context;

public class UserManagerCompat {
    public static boolean isUserUnlocked(Context context) {
        return androidx.core.os.UserManagerCompat.isUserUnlocked(context);
    }
}
