// Stand-in for the consent SDK's entry point: hands out the app's consent information.
package app.crypto.serialization;

import android.content.Context;

public class x_2 {
    private static h1 information;
    private final Context context;

    private x_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static x_2 a(Context context) {
        return new x_2(context);
    }

    public synchronized h1 b() {
        if (information == null) {
            information = new h1(context);
        }
        return information;
    }
}
