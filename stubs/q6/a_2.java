// Stand-in for part of the Google Play services SDK (a binder interface and its stub).
package q6;

import android.os.IBinder;

public interface a_2 {
    abstract class a_3 {
        /**
         * Always null here, while AIDL's asInterface gives a proxy for a non-null binder.
         */
        public static a_2 c0(IBinder binder) {
            return null;
        }
    }
}
