// Stand-in for the ironSource SDK's IronSourceLoggerManager: logs to the Android log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronSourceLoggerManager extends IronSourceLogger {

    private static final IronSourceLoggerManager INSTANCE = new IronSourceLoggerManager();

    public static IronSourceLoggerManager getLogger() {
        return INSTANCE;
    }

    @Override
    public void log(IronSourceTag tag, String message, int level) {
        Log.i("IronSource " + tag, level + ": " + message);
    }
}
