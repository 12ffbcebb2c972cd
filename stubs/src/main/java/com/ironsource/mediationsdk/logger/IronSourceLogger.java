// Stand-in for the ironSource SDK's IronSourceLogger and its IronSourceTag.
package com.ironsource.mediationsdk.logger;

public abstract class IronSourceLogger {

    public enum IronSourceTag {
        NATIVE
    }

    public abstract void log(IronSourceTag tag, String message, int level);
}
