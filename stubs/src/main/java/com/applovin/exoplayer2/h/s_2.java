// Stand-in for AppLovin's bundled ExoPlayer (a progressive media extractor), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

public class s_2 {
    /** The extractors it tries, from its factory. */
    public final h_2[] a;

    public s_2(l_2 factory) {
        this.a = factory.createExtractors();
    }

    public interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
