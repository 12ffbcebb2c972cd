/*
 * Type of the entries that removeAllUpdates reads from updateCallbacks.
 */
package app.location;

public final class LocationUpdateCallback extends j6.LocationCallbackBinder {
}
