// Stand-in for Dexter's PermissionGrantedResponse (com.karumi:dexter): the answer handed to
// PermissionListener when the permission is granted.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
}
