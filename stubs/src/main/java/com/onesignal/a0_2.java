// Stand-in for OneSignal's outcome-events cache (obfuscated name); f() tells whether V2 outcomes are enabled.
package com.onesignal;

public class a0_2 {

    public final w1_2 logger;
    public final s3_2 storage;
    public final f2_2 preferences;

    public a0_2(w1_2 logger, s3_2 storage, f2_2 preferences) {
        this.logger = logger;
        this.storage = storage;
        this.preferences = preferences;
    }

    public boolean f() {
        return preferences.outcomesV2;
    }
}
