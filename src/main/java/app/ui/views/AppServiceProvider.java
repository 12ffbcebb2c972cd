/*
 * Builds a new AppService from five injected providers on every get() call. DataSource, LocalStore
 * and Settings are fetched from their providers at that moment. The two other providers are handed
 * to LazyProviders.lazy instead of being called here.
 */
package app.ui.views;

import core.AppService;
import core.DataSource;
import core.LocalStore;
import core.Settings;
import di.InstanceProvider;
import di.LazyProviders;

public final class AppServiceProvider implements InstanceProvider {
   public final Object dataSourceProvider;
   public final Object firstLazyProvider;
   public final Object localStoreProvider;
   public final Object secondLazyProvider;
   public final Object settingsProvider;

   public AppServiceProvider(Object dataSourceProvider, Object firstLazyProvider, Object localStoreProvider, Object secondLazyProvider, Object settingsProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.firstLazyProvider = firstLazyProvider;
      this.localStoreProvider = localStoreProvider;
      this.secondLazyProvider = secondLazyProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      // Fields are typed Object and cast to InstanceProvider only here, so a value that is not a
      // provider fails with ClassCastException when get() runs, not at construction.
      return new AppService((DataSource)((InstanceProvider)this.dataSourceProvider).get(), LazyProviders.lazy((InstanceProvider)this.firstLazyProvider), (LocalStore)((InstanceProvider)this.localStoreProvider).get(), LazyProviders.lazy((InstanceProvider)this.secondLazyProvider), (Settings)((InstanceProvider)this.settingsProvider).get());
   }
}
