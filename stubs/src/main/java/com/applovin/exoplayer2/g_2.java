// Stand-in for AppLovin's bundled ExoPlayer (a bundleable value), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    /** Restores a value from its bundle. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
