package app.location;

/**
 * The location client's side of its service connection, as FusedLocationController sees it.
 */
public final class SurveyStore {
    public final GmsLocationClient connection;

    public SurveyStore(GmsLocationClient client) {
        this.connection = client;
    }

    public final LocationManagerService getService() {
        return this.connection.service;
    }
}
