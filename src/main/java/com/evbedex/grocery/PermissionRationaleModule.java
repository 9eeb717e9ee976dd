/*
 * Lets React Native JavaScript ask, through the module name "PermissionRationale", whether Android
 * would show a rationale for a permission. The answer comes back through the Promise, either
 * resolved with a boolean or rejected with the code "Error".
 */
package com.evbedex.grocery;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

class PermissionRationaleModule extends ReactContextBaseJavaModule {
    public PermissionRationaleModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "PermissionRationale";
    }

    @ReactMethod
    public void checkPermissionRationale(String permission, Promise promise) {
        Activity activity = getCurrentActivity();
        // The check needs an Activity, so callers must handle a rejection when none is attached.
        if (activity == null) {
            promise.reject("Error", "Current activity is null");
            return;
        }

        try {
            // The permission string is passed on unchanged, for example
            // "android.permission.CAMERA".
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            promise.resolve(shouldShowRationale);
        } catch (Exception e) {
            // Any exception from the check becomes a rejection carrying its message, so the
            // promise is always settled.
            promise.reject("Error", "Failed to check permission rationale: " + e.getMessage());
        }
    }
}
