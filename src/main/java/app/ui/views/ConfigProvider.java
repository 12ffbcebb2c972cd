/*
 * Creates an AppConfig from nine injected providers on each get() call, and has a second
 * constructor that fills the same fields with layout views. The provider constructor takes its
 * arguments in the order AppConfig receives them, which differs from the field declaration order.
 * The context comes from contextProvider through context() rather than get(). The local store,
 * network client, settings, event logger and session manager are fetched at once, while three
 * providers go to LazyProviders.lazy unresolved.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import core.AppConfig;
import core.ContextProvider;
import core.EventLogger;
import core.LocalStore;
import core.NetworkClient;
import core.SessionManager;
import core.Settings;
import di.InstanceProvider;
import di.LazyProviders;

/**
 * Every field is typed Object so that either constructor can fill it; the provider path casts each
 * one back on every get().
 */
public final class ConfigProvider implements InstanceProvider {
   public final Object contextProvider;
   public final Object networkClientProvider;
   public final Object firstLazyProvider;
   public final Object eventLoggerProvider;
   public final Object secondLazyProvider;
   public final Object settingsProvider;
   public final Object localStoreProvider;
   public final Object thirdLazyProvider;
   public final Object sessionManagerProvider;

   /**
    * Maps views to fields by position: root goes to contextProvider, card to
    * networkClientProvider, image to firstLazyProvider, and so on, ending with tabs in
    * thirdLazyProvider and content in sessionManagerProvider.
    */
   public ConfigProvider(RelativeLayout root, CardView card, ImageView image, ViewPager pager, CollapsingToolbarLayout toolbarLayout, ImageView icon, RelativeLayout header, TabLayout tabs, ConstraintLayout content) {
      this.contextProvider = root;
      this.networkClientProvider = card;
      this.firstLazyProvider = image;
      this.eventLoggerProvider = pager;
      this.secondLazyProvider = toolbarLayout;
      this.settingsProvider = icon;
      this.localStoreProvider = header;
      this.thirdLazyProvider = tabs;
      this.sessionManagerProvider = content;
   }

   public ConfigProvider(InstanceProvider contextProvider, InstanceProvider localStoreProvider, InstanceProvider networkClientProvider, InstanceProvider firstLazyProvider, InstanceProvider settingsProvider, InstanceProvider eventLoggerProvider, InstanceProvider secondLazyProvider, InstanceProvider thirdLazyProvider, InstanceProvider sessionManagerProvider) {
      this.contextProvider = contextProvider;
      this.localStoreProvider = localStoreProvider;
      this.networkClientProvider = networkClientProvider;
      this.firstLazyProvider = firstLazyProvider;
      this.settingsProvider = settingsProvider;
      this.eventLoggerProvider = eventLoggerProvider;
      this.secondLazyProvider = secondLazyProvider;
      this.thirdLazyProvider = thirdLazyProvider;
      this.sessionManagerProvider = sessionManagerProvider;
   }

   @Override
   public final Object get() {
      // Each eager value is cast to the type AppConfig expects in that position, so a provider
      // bound to the wrong field fails here with ClassCastException.
      return new AppConfig(((ContextProvider)(InstanceProvider)this.contextProvider).context(), (LocalStore)((InstanceProvider)this.localStoreProvider).get(), (NetworkClient)((InstanceProvider)this.networkClientProvider).get(), LazyProviders.lazy((InstanceProvider)this.firstLazyProvider), (Settings)((InstanceProvider)this.settingsProvider).get(), (EventLogger)((InstanceProvider)this.eventLoggerProvider).get(), LazyProviders.lazy((InstanceProvider)this.secondLazyProvider), LazyProviders.lazy((InstanceProvider)this.thirdLazyProvider), (SessionManager)((InstanceProvider)this.sessionManagerProvider).get());
   }
}
