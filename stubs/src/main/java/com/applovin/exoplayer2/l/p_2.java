// Stand-in for AppLovin's bundled ExoPlayer (a listener set), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.l;

public final class p_2 {

    /** An event delivered to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
