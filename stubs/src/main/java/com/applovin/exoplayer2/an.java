// Stand-in for AppLovin's bundled ExoPlayer (a bundleable value and its factory), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class an {

    public static final class a_2 implements com.applovin.exoplayer2.g_2 {

        public static an.a_2 b(Bundle bundle) {
            return new an.a_2();
        }
    }
}
