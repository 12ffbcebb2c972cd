// Stand-in for AppLovin's bundled ExoPlayer (the progressive media source's extractor factory), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.h.u;

import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.s_2;

public final class a_2 {

    public static s_2 b(l_2 factory) {
        return new s_2(factory);
    }
}
