package app.location;

import android.os.IInterface;

/**
 * Binder interface through which the location service reports the status of a request.
 */
public interface FusedLocationCallback extends IInterface {
}
