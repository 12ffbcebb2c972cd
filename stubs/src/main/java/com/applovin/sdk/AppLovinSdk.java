// Stand-in for the AppLovin SDK's entry class: only its start-up listener is used by the app's code.
package com.applovin.sdk;

public final class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
