// Stand-in for Glide's RequestManager (com.github.bumptech.glide:glide): starts a request for a URL.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }
}
