/*
 * Type of the entries that removeAllUpdates reads from pendingIntents.
 */
package app.location;

public final class PendingLocationCallback extends j6.PendingIntentCallbackBinder {
}
