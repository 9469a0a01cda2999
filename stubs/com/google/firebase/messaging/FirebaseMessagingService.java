// Stand-in for Firebase Cloud Messaging: the service an app extends to receive pushes. Not the
// library. The host delivers a push by calling onMessageReceived(new RemoteMessage(data)) on the
// app's subclass.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
