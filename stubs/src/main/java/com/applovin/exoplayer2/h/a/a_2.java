// Stand-in for AppLovin's bundled ExoPlayer (a bundleable value and its factory), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public final class a_2 {

    public static final class a_3 implements com.applovin.exoplayer2.g_2 {

        public static a_3 b(Bundle bundle) {
            return new a_3();
        }
    }
}
