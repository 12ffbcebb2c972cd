// Stand-in for the configuration of the SDK behind app.ui.views' providers (unknown SDK): holds what
// ConfigProvider gives it.
package core;

import android.content.Context;

import di.InstanceProvider;

public class AppConfig {

    public final Context context;
    public final LocalStore localStore;
    public final NetworkClient networkClient;
    public final InstanceProvider firstLazy;
    public final Settings settings;
    public final EventLogger eventLogger;
    public final InstanceProvider secondLazy;
    public final InstanceProvider thirdLazy;
    public final SessionManager sessionManager;

    public AppConfig(Context context, LocalStore localStore, NetworkClient networkClient, InstanceProvider firstLazy,
                     Settings settings, EventLogger eventLogger, InstanceProvider secondLazy,
                     InstanceProvider thirdLazy, SessionManager sessionManager) {
        this.context = context;
        this.localStore = localStore;
        this.networkClient = networkClient;
        this.firstLazy = firstLazy;
        this.settings = settings;
        this.eventLogger = eventLogger;
        this.secondLazy = secondLazy;
        this.thirdLazy = thirdLazy;
        this.sessionManager = sessionManager;
    }
}
