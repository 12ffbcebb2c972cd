// Stand-in for the DI runtime of the SDK behind app.ui.views' providers (unknown SDK): wraps a provider so it is asked once, on first use.
package di;

public final class LazyProviders {

    public static InstanceProvider lazy(InstanceProvider provider) {
        return new InstanceProvider() {
            private Object instance;
            private boolean resolved;

            @Override
            public synchronized Object get() {
                if (!resolved) {
                    instance = provider.get();
                    resolved = true;
                }
                return instance;
            }
        };
    }
}
