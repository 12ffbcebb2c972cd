// Stand-in for AppLovin's bundled ExoPlayer (a bundleable value restored by its constructor), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ak implements com.applovin.exoplayer2.g_2 {

    public ak(Bundle bundle) {
    }
}
