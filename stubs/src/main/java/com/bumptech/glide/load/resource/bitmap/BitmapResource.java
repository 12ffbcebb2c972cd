// Stand-in for Glide's BitmapResource: a bitmap as a resource, returned to its pool on recycle.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;
    private final BitmapPool pool;

    private BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** Null for a null bitmap. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }
}
