// Stand-in for androidx.core's NotificationCompat.Builder under its short names; builds through
// the real NotificationCompat.Builder.
package d0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class o_2 {
    private final NotificationCompat.Builder builder;
    public final Notification s = new Notification();
    public PendingIntent g;
    public String q;

    public o_2(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
        q = channelId;
    }

    public o_2 c(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }
    public o_2 d(CharSequence title) { builder.setContentTitle(title); return this; }
    public o_2 e(CharSequence text) { builder.setContentText(text); return this; }
    public o_2 f(int defaults) { builder.setDefaults(defaults); return this; }
    public o_2 g(Bitmap largeIcon) { builder.setLargeIcon(largeIcon); return this; }
    public o_2 j(CharSequence subText) { builder.setSubText(subText); return this; }

    public Notification a() {
        return builder.setSmallIcon(s.icon).setWhen(s.when).setContentIntent(g).setChannelId(q).build();
    }
}
