// Stand-in for OneSignal's preferences (obfuscated name): whether the server enabled the V2 outcomes.
package com.onesignal;

public class f2_2 {
    public boolean outcomesV2;
}
