// Stand-in for AppLovin's bundled ExoPlayer (the extractors factory's default for a URI), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {

    /** A factory that does not look at the URI or the response headers gives its plain extractors. */
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
