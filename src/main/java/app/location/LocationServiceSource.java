package app.location;

/**
 * The location client's side of its service connection, as FusedLocationController sees it.
 */
public final class LocationServiceSource {
    public final GmsLocationClient connection;

    public LocationServiceSource(GmsLocationClient client) {
        this.connection = client;
    }

    public final LocationManagerService getService() {
        return this.connection.service;
    }
}
