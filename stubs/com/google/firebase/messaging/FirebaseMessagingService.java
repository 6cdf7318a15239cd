// Stand-in for Firebase Cloud Messaging's service base: the host hands it each message (d) and
// each new token (e).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void d(kb.t_2 message) {
    }

    public void e(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
