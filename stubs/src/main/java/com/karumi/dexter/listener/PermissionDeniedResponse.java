// Stand-in for Dexter's PermissionDeniedResponse (com.karumi:dexter): the answer handed to
// PermissionListener when the permission is denied.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
}
