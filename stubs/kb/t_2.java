// Stand-in for Firebase Cloud Messaging's remote message: its raw bundle (r) and its parsed
// notification part (s).
package kb;

import android.os.Bundle;

public class t_2 {
    public final Bundle r;
    public a_2 s;

    public t_2(Bundle data) {
        r = data;
    }

    /** The notification part: body (a), title (b), image link (c) and channel id (d). */
    public static class a_2 {
        public final String a;
        public final String b;
        public final String c;
        public final String d;

        public a_2(c2.q params) {
            a = params.get("body");
            b = params.get("title");
            c = params.get("image");
            d = params.get("android_channel_id");
        }
    }
}
