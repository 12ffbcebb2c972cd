package app.bitmap;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import ec.v_2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import v7.g2_2;
import v7.i2_2;
import v7.j2_2;

import y7.u;
import y7.w_2;
import y7.x_2;

/**
 * The same three fields serve two roles. E() casts them to x_2 providers, while transcode() casts
 * them to transcoders and a BitmapPool. An instance works only in the role its constructor
 * arguments fit.
 */
public final class DrawableResourceTranscoder implements ResourceTranscoder, x_2 {
    public final Object bitmapTranscoder;
    public final Object contextProvider;
    public final Object gifTranscoder;

    public DrawableResourceTranscoder(Object contextProvider, Object bitmapTranscoder, Object gifTranscoder) {
        this.contextProvider = contextProvider;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public final Object E() {
        Context context = ((i2_2) ((x_2) this.contextProvider)).a();
        u firstProvider = w_2.a((x_2) this.bitmapTranscoder);
        u secondProvider = w_2.a((x_2) this.gifTranscoder);
        // When g2_2.a returns null for the context, the first provider's value is used, otherwise
        // the second. Either value passes v_2.u before being returned.
        if (g2_2.a(context) == null) {
            j2_2 instance = (j2_2) firstProvider.E();
            v_2.u(instance);
            return instance;
        }
        j2_2 fallback = (j2_2) secondProvider.E();
        v_2.u(fallback);
        return fallback;
    }

    @Override
    public final Resource transcode(Resource resource, Options resourceOptions) {
        Drawable drawable = (Drawable) resource.get();
        // Bitmap drawables are wrapped and sent to the bitmap transcoder. GifDrawable drawables go to
        // the other transcoder unchanged. Any other drawable yields null.
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.bitmapTranscoder).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.contextProvider), resourceOptions);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.gifTranscoder).transcode(resource, resourceOptions);
        } else {
            return null;
        }
    }
}
