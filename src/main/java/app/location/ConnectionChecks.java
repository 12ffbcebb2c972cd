/*
 * Fails fast with IllegalStateException when the client holds no service binding, before any
 * remote call is tried.
 */
package app.location;

public final class ConnectionChecks {
    public static void ensureConnected(GmsLocationClient client) {
        if (client.service == null) {
            throw new IllegalStateException("Not connected to the location service");
        }
    }
}
