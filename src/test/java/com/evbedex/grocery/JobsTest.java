/*
 * Robolectric tests for two native hooks: the messaging service must store only messages with an
 * "mce" data key, and new tokens, in the "mce" preferences; the rationale module must reject
 * without a current activity, then resolve.
 */
package com.evbedex.grocery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Test
    public void messageServiceHandsMceMessagesAndTokensToTheSdk() {
        var service = Robolectric.setupService(MessageService.class);
        var mce = service.getSharedPreferences("mce", 0);
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("other", "x").build());
        // A message lacking the "mce" key must leave the preferences empty.
        assertEquals(0, mce.getAll().size());
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("mce", "Sale").build());
        assertEquals("Sale", mce.getString("message", null));
        service.onNewToken("t1");
        assertEquals("t1", mce.getString("token", null));
    }

    @Test
    public void permissionRationaleAnswersThroughItsPackage() {
        var activity = Robolectric.setupActivity(Activity.class);
        var context = new ReactApplicationContext(activity);
        var module = (PermissionRationaleModule) new PermissionRationalePackage().createNativeModules(context).get(0);
        var calls = new StringBuilder();
        // The proxy logs each Promise method name with its arguments, in call order, so one
        // assertion checks both calls.
        var promise = (Promise) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> calls.append(method.getName()).append(Arrays.toString(args)));
        // No host has resumed yet, so the context has no current activity and this call should
        // reject.
        module.checkPermissionRationale("android.permission.CAMERA", promise);
        context.onHostResume(activity);
        // Makes the shadow package manager report that a camera rationale should be shown, giving
        // resolve[true].
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        module.checkPermissionRationale("android.permission.CAMERA", promise);
        assertEquals("reject[Error, Current activity is null]resolve[true]", calls.toString());
    }
}
