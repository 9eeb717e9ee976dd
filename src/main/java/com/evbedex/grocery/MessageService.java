/*
 * Passes Firebase push events on to the co.acoustic push SDK. Incoming messages reach the SDK
 * handler only when isMceMessage accepts them. Each refreshed registration token is reported to
 * MessagingManager.
 */
package com.evbedex.grocery;

import android.util.Log;

import co.acoustic.mobile.push.sdk.messaging.MessagingManager;
import co.acoustic.mobile.push.sdk.messaging.fcm.FcmMessagingService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessageService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages that fail this check are ignored here once the superclass has seen them.
        if (FcmMessagingService.isMceMessage(remoteMessage)) {
            Log.d("FirebaseMessaging", "Received MCE message");
            FcmMessagingService.handleMessage(getApplicationContext(), remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("FirebaseMessaging", "Refreshed token");

        try {
            // A reporting failure is only logged, so no exception leaves onNewToken.
            MessagingManager.reportToken(getApplicationContext(), token);
        } catch (Exception e) {
            Log.e("FirebaseMessaging", "Error reporting token: " + e.getMessage());
        }
    }
}
