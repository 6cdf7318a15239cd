/*
 * Feeds hand-built message bundles straight to the app's Firebase messaging service and checks
 * what the notification manager then holds. receive creates the service without a real connection
 * and calls onMessageReceived, so each test checks the result synchronously under notification id
 * 1. Bundles with notification keys (title, body, channel) must post; a bundle with only a data
 * key must not.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * The shadowed notification manager records posted notifications by id, so tests can read them
     * back.
     */
    private final NotificationManager manager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    private void receive(Bundle data) {
        // A new service is created for each message, so no state carries over between calls.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void notificationMessagePostsNotificationOneOpeningSplash() {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New themes");
        data.putString("gcm.n.body", "Try them now");
        data.putString("gcm.n.android_channel_id", "news");
        receive(data);
        // The service posts under id 1; the test reads back that exact id.
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("New themes", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try them now", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Photo Slide Show", posted.extras.getString(Notification.EXTRA_SUB_TEXT));
        // Reads the intent saved inside the notification's PendingIntent, to check which screen a
        // tap opens and with which extra.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("fcm", opened.getStringExtra("from"));
    }

    @Test
    public void titleWithoutBodyStillPosts() {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New themes");
        receive(data);
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("New themes", posted.extras.getString(Notification.EXTRA_TITLE));
        // A missing body is shown as empty text rather than left out, so the text extra is an
        // empty string.
        assertEquals("", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle data = new Bundle();
        data.putString("offer", "1");
        receive(data);
        // Nothing is posted under id 1 for a bundle without notification keys.
        assertNull(shadowOf(manager).getNotification(1));
    }
}
