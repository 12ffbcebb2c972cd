package app.location;

/**
 * FusedLocationController keeps one per listener key. Its holder is cleared on removal.
 */
public final class ListenerTransport extends j6.j_2 {
    public final n5.h_2<j6.a_2> holder;

    public ListenerTransport(n5.h_2<j6.a_2> listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void a(android.location.Location location) {
        this.holder.a(new LocationNotifier(location));
    }
}
