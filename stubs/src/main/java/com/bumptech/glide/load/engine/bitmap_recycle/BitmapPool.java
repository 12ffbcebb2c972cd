// Stand-in for Glide's BitmapPool: takes back bitmaps for reuse (put).
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
