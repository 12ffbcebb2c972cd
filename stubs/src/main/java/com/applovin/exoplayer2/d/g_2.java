// Stand-in for AppLovin's bundled ExoPlayer (the DRM session event dispatcher), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.d;

public final class g_2 {

    /** A DRM session event listener. */
    public interface a_2 {
        void c();
    }
}
