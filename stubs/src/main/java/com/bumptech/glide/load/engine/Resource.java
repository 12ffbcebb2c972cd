// Stand-in for Glide's Resource: a value with a release step (recycle).
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();

    void recycle();
}
