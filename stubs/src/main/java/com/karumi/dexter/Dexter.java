// Stand-in for Dexter (com.karumi:dexter): checks one runtime permission through the framework
// and tells the listener whether it is granted; it does not ask the user.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.PermissionListener;

public final class Dexter {
    private final Activity activity;
    private String permission;
    private PermissionListener listener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public Dexter withListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(new PermissionGrantedResponse());
        } else {
            listener.onPermissionDenied(new PermissionDeniedResponse());
        }
    }
}
