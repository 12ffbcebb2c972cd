// Stand-in for AppLovin's bundled ExoPlayer (the analytics collector's event deliveries), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.a;

public final class a_2 {

    /** The stand-in listener has no event methods, so nothing is delivered. */
    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }
}
