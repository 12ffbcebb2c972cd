package app.bitmap;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import ec.ProviderPreconditions;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import v7.CacheDir;
import v7.ContextProvider;
import v7.ExternalStorage;

import y7.DoubleCheck;
import y7.Lazy;
import y7.Provider;

/**
 * The same three fields serve two roles. get() casts them to providers, while transcode() casts
 * them to transcoders and a BitmapPool. An instance works only in the role its constructor
 * arguments fit.
 */
public final class DrawableResourceTranscoder implements ResourceTranscoder, Provider {
    public final Object bitmapTranscoder;
    public final Object contextProvider;
    public final Object gifTranscoder;

    public DrawableResourceTranscoder(Object contextProvider, Object bitmapTranscoder, Object gifTranscoder) {
        this.contextProvider = contextProvider;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).context();
        Lazy firstProvider = DoubleCheck.lazy((Provider) this.bitmapTranscoder);
        Lazy secondProvider = DoubleCheck.lazy((Provider) this.gifTranscoder);
        // When ExternalStorage.externalCacheDir returns null for the context, the first provider's value is used, otherwise
        // the second. Either value passes ProviderPreconditions.checkNotNull before being returned.
        if (ExternalStorage.externalCacheDir(context) == null) {
            CacheDir instance = (CacheDir) firstProvider.get();
            ProviderPreconditions.checkNotNull(instance);
            return instance;
        }
        CacheDir fallback = (CacheDir) secondProvider.get();
        ProviderPreconditions.checkNotNull(fallback);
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
