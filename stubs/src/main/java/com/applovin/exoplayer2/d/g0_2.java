// Stand-in for AppLovin's bundled ExoPlayer (the DRM session manager's release), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.d;

public final class g0_2 {

    /** The stand-in player holds no DRM sessions, so there is nothing to release. */
    public static void a() {
    }
}
