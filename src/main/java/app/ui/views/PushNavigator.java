/*
 * Chooses and builds a sender according to the result of f() on a cache object this class creates.
 * The main constructor checks its arguments and builds the cache from the logger, storage and
 * options. createSender wraps the API client in a new or a legacy service depending on that flag.
 * getSender reuses the object held in drawer when its kind matches the flag, and otherwise builds
 * a new sender.
 */
package app.ui.views;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.onesignal.a0_2;
import com.onesignal.f2_2;
import com.onesignal.m3_2;
import com.onesignal.s3_2;
import com.onesignal.w1_2;

import kotlin.jvm.internal.Intrinsics;
import outcomes.BaseSender;
import outcomes.LegacySender;
import outcomes.LegacySenderService;
import outcomes.NewSender;
import outcomes.NewSenderService;
import senders.Sender;

public final class PushNavigator {
   public final Object cache;
   public final Object logger;
   public DrawerLayout drawer;
   public final Object apiClient;

   public PushNavigator(w1_2 logger, m3_2 apiClient, s3_2 storage, f2_2 options) {
      Intrinsics.checkNotNullParameter(logger, "logger");
      Intrinsics.checkNotNullParameter(apiClient, "apiClient");
      this.logger = logger;
      this.apiClient = apiClient;
      // storage and options are checked with checkNotNull rather than checkNotNullParameter, so a
      // null still fails before the cache is built.
      Intrinsics.checkNotNull(storage);
      Intrinsics.checkNotNull(options);
      this.cache = new a0_2(logger, storage, options);
   }

   public final BaseSender createSender() {
      return ((a0_2)this.cache).f() ? new NewSender((w1_2)this.logger, (a0_2)this.cache, new NewSenderService((m3_2)this.apiClient))
            : new LegacySender((w1_2)this.logger, (a0_2)this.cache, new LegacySenderService((m3_2)this.apiClient));
   }

   /**
    * A held legacy sender is reused only while f() is false, and a held new sender only while it
    * is true. A mismatch, or nothing held, falls through to createSender, and that result is not
    * stored in drawer.
    */
   public final Sender getSender() {
      Sender sender;
      if ((Sender)this.drawer != null) {
         if (!((a0_2)this.cache).f()) {
            sender = (Sender)this.drawer;
            if (sender instanceof LegacySender) {
               Intrinsics.checkNotNull(sender);
               return sender;
            }
         }

         if (((a0_2)this.cache).f()) {
            sender = (Sender)this.drawer;
            if (sender instanceof NewSender) {
               Intrinsics.checkNotNull(sender);
               return sender;
            }
         }

         sender = this.createSender();
      } else {
         sender = this.createSender();
      }

      return sender;
   }

   /**
    * Fills the fields with views by position: root in cache, content in logger, the drawer layout
    * in drawer, the navigation view in apiClient.
    */
   public PushNavigator(DrawerLayout root, DrawerContentBinding content, DrawerLayout drawer, NavigationView navigationView) {
      this.cache = root;
      this.logger = content;
      this.drawer = drawer;
      this.apiClient = navigationView;
   }
}
