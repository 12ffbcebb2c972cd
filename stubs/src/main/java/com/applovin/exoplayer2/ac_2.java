// Stand-in for AppLovin's bundled ExoPlayer (a bundleable value and its factory), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ac_2 implements com.applovin.exoplayer2.g_2 {

    public static ac_2 b(Bundle bundle) {
        return new ac_2();
    }
}
