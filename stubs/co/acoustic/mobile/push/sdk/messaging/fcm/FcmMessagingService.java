// Stands in for the Acoustic push SDK, which no registry serves.
package co.acoustic.mobile.push.sdk.messaging.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class FcmMessagingService {
    public static boolean isMceMessage(RemoteMessage message) {
        return message.getData().containsKey("mce");
    }

    public static void handleMessage(Context context, RemoteMessage message) {
        context.getSharedPreferences("mce", Context.MODE_PRIVATE).edit().putString("message", message.getData().get("mce")).apply();
    }
}
