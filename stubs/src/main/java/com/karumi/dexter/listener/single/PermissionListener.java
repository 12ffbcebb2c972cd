// Stand-in for Dexter's PermissionListener (com.karumi:dexter): told the answer of one check.
package com.karumi.dexter.listener.single;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;

public interface PermissionListener {
    void onPermissionGranted(PermissionGrantedResponse response);

    void onPermissionDenied(PermissionDeniedResponse response);
}
