// Stand-in for AppLovin's bundled ExoPlayer (a decoder output buffer), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.c;

public class i_2 {

    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
