// Stand-in for AppLovin's bundled ExoPlayer (a subtitle output buffer), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.i;

public class k extends com.applovin.exoplayer2.c.i_2 {
}
