// Stand-in for AppLovin's bundled ExoPlayer (a subtitle decoder), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.i;

public class d_2 {

    /** The stand-in decoder keeps no buffer pool, so a released buffer is simply dropped. */
    public void a(k buffer) {
    }
}
