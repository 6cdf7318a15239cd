// Stand-in for the mobile-ads SDK's initialiser.
package p5;

import android.content.Context;

public class s2_2 {
    private static final s2_2 INSTANCE = new s2_2();

    public static s2_2 c() {
        return INSTANCE;
    }

    public void d(Context context, Object listener) {
    }
}
