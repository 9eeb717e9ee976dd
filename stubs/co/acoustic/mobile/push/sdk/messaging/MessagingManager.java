// Stands in for the Acoustic push SDK, which no registry serves.
package co.acoustic.mobile.push.sdk.messaging;

import android.content.Context;

public class MessagingManager {
    public static void reportToken(Context context, String token) {
        context.getSharedPreferences("mce", Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }
}
