// Stand-in for AppLovin's bundled ExoPlayer (an extractors factory), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {

    h_2[] a(Uri uri, Map map);

    h_2[] createExtractors();
}
