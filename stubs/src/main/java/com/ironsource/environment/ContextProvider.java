// Stand-in for the ironSource SDK's ContextProvider: holds the application context IronSource.init gives it.
package com.ironsource.environment;

import android.content.Context;

public class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();
    private Context applicationContext;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void updateAppContext(Context context) {
        applicationContext = context;
    }
}
