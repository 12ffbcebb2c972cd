// Stand-in for AppLovin's bundled ExoPlayer (a subtitle decoder), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.i;

public class c_2 {

    /** The stand-in decoder keeps no buffer pool, so a released buffer is simply dropped. */
    public static void a(c_2 decoder, k buffer) {
    }
}
