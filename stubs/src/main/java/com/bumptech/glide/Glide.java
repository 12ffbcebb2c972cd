// Stand-in for Glide (com.github.bumptech.glide:glide): the entry point of a load.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
