// Stand-in for AppLovin's bundled ExoPlayer (an extractor), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
