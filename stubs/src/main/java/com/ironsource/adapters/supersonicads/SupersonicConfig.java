// Stand-in for the ironSource SDK's SupersonicConfig (offerwall settings).
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {

    private static final SupersonicConfig INSTANCE = new SupersonicConfig();
    public boolean clientSideCallbacks = true;

    public static SupersonicConfig getConfigObj() {
        return INSTANCE;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
        this.clientSideCallbacks = clientSideCallbacks;
    }
}
