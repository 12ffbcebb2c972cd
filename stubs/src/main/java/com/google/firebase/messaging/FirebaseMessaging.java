// Stand-in for Firebase Messaging's entry class: only its auto-init switch `g` is read.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    /** Whether messaging starts on its own; on unless a test turns it off. */
    public static final class AutoInit {
        public boolean enabled = true;

        public boolean b() {
            return enabled;
        }
    }
}
