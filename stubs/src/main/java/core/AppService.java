// Stand-in for the service of the SDK behind app.ui.views' providers (unknown SDK): holds what AppServiceProvider gives it.
package core;

import di.InstanceProvider;

public class AppService {

    public final DataSource dataSource;
    public final InstanceProvider firstLazy;
    public final LocalStore localStore;
    public final InstanceProvider secondLazy;
    public final Settings settings;

    public AppService(DataSource dataSource, InstanceProvider firstLazy, LocalStore localStore,
                      InstanceProvider secondLazy, Settings settings) {
        this.dataSource = dataSource;
        this.firstLazy = firstLazy;
        this.localStore = localStore;
        this.secondLazy = secondLazy;
        this.settings = settings;
    }
}
