// Stand-in for the AppLovin SDK's configuration, handed to the start-up listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
