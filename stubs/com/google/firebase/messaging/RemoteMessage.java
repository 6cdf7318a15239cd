// Stand-in for Firebase Cloud Messaging's remote message: its raw bundle and its notification part,
// read from the "gcm.n." keys of a message.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null when the "gcm.n.e" flag of the message is not "1". */
    public Notification getNotification() {
        if (notification == null && "1".equals(bundle.getString("gcm.n.e"))) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    public static class Notification {
        private final String body;
        private final String title;
        private final String imageUrl;
        private final String channelId;

        Notification(Bundle data) {
            body = data.getString("gcm.n.body");
            title = data.getString("gcm.n.title");
            imageUrl = data.getString("gcm.n.image");
            channelId = data.getString("gcm.n.android_channel_id");
        }

        public String getBody() {
            return body;
        }

        public String getTitle() {
            return title;
        }

        public Uri getImageUrl() {
            return imageUrl != null ? Uri.parse(imageUrl) : null;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
