// Stand-in for AppLovin's bundled ExoPlayer (a DRM session reference), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.d;

public final class h_2 {

    public interface a_2 {
        void release();
    }
}
