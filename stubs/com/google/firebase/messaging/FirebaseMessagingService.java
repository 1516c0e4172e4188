// Stand-in for com.google.firebase.messaging.FirebaseMessagingService of Firebase Cloud Messaging:
// the served firebase-messaging 25.0.1 AAR needs Play services artifacts (play-services-tasks) that
// do not resolve here. It keeps only the members the app overrides: a plain android.app.Service
// whose onMessageReceived/onNewToken do nothing until a subclass overrides them. Nothing is
// received from FCM; the program or a test hands the service a RemoteMessage by calling
// onMessageReceived, or a token by calling onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
