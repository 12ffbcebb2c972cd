// Stand-in for AppLovin's bundled ExoPlayer (the analytics listener), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.a;

public interface b_2 {

    /** The time of an analytics event. */
    final class a_2 {
    }
}
