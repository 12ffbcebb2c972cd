/*
 * Binder-side listener that forwards each location it receives to the held listener through its
 * holder, using a LocationNotifier.
 */
package app.location;

public final class ListenerTransport extends j6.LocationListenerBinder {
    public final n5.ListenerHolder<j6.LocationListener> holder;

    public ListenerTransport(n5.ListenerHolder<j6.LocationListener> listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void onLocationChanged(android.location.Location location) {
        this.holder.notifyListener(new LocationNotifier(location));
    }
}
