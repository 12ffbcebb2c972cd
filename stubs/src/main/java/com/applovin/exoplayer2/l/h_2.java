// Stand-in for AppLovin's bundled ExoPlayer (a listener-set event), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object listener);
}
