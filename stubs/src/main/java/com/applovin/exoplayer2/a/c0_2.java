// Stand-in for AppLovin's bundled ExoPlayer (a merged continuation), spelled as the app's merged callbacks call it.
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;

public final class c0_2 {

    /** Passes the finished task's result on unchanged. */
    public static final Continuation j = task -> task.getResult();
}
