/*
 * Robolectric tests, run with native graphics so bitmaps really encode and decode, for the Glide
 * transcoding classes in this package. BitmapToBytesTranscoder turns a bitmap resource into JPEG
 * bytes and hands the bitmap back to its pool. DrawableResourceTranscoder sends a drawable to the
 * transcoder that matches its runtime class, and its provider form picks a cache directory by
 * whether the context has external storage. The released list records every bitmap given back to a
 * pool, and each test relies on it starting empty, which holds because JUnit makes a new test
 * object for every method.
 */
package app.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import v7.CacheDir;
import v7.ContextProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscoderTest {
    /**
     * Collects the bitmaps the code under test puts back into its pool, so a size of 1 proves
     * exactly one recycle happened.
     */
    private final List<Bitmap> released = new ArrayList<>();

    /**
     * Wraps a drawable as a Resource whose recycle does nothing, so only the transcoder's own pool
     * can add anything to released.
     */
    private static Resource<Drawable> drawable(Drawable d) {
        return new Resource<Drawable>() {
            public Drawable get() {
                return d;
            }

            public void recycle() {
            }
        };
    }

    @Test
    public void bitmapBecomesJpegAndIsReleased() {
        // A 4x4 bitmap filled with one colour, so its width is a simple check after the JPEG round
        // trip.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        byte[] jpeg = new BitmapToBytesTranscoder().transcode(BitmapResource.obtain(bitmap, released::add), new Options()).get();
        // Bytes 0xFF 0xD8 are the JPEG start-of-image marker; the mask turns the signed byte, for
        // example -1, into 255 before the compare.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        assertEquals(4, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        // The transcoder recycled its input resource once after encoding, which put the bitmap
        // into the pool exactly once.
        assertEquals(1, released.size());
    }

    @Test
    public void drawablesGoToTheTranscoderOfTheirKind() {
        BytesResource gifBytes = new BytesResource(new byte[] {'G'});
        // The pool is released::add, so the bitmap branch's recycle is visible; the GIF transcoder
        // is a lambda that ignores its input and returns gifBytes, so assertSame can prove the GIF
        // branch ran.
        DrawableResourceTranscoder transcoder = new DrawableResourceTranscoder(
                (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) released::add,
                new BitmapToBytesTranscoder(), (com.bumptech.glide.load.resource.transcode.ResourceTranscoder) (r, o) -> gifBytes);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Resource<byte[]> jpeg = transcoder.transcode(drawable(new BitmapDrawable(null, bitmap)), new Options());
        assertEquals(0xD8, jpeg.get()[1] & 0xFF);
        // The BitmapDrawable went the JPEG way and its bitmap was recycled once.
        assertEquals(1, released.size());
        assertSame(gifBytes, transcoder.transcode(drawable(new GifDrawable()), new Options()));
        // A ColorDrawable matches neither kind, and the transcoder returns null for it instead of
        // throwing.
        assertNull(transcoder.transcode(drawable(new ColorDrawable(Color.BLUE)), new Options()));
    }

    @Test
    public void factoryPicksTheCacheByExternalStorage() {
        // These objects are only compared by identity, so the tests can tell which provider's
        // value came back.
        CacheDir internal = new CacheDir(new File("internal"));
        CacheDir external = new CacheDir(new File("external"));
        Context app = RuntimeEnvironment.getApplication();
        // Returning null from getExternalCacheDir makes this context look like a device with no
        // external storage.
        Context noExternal = new ContextWrapper(app) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        // Without an external cache dir the internal provider's value is returned; the plain
        // application context has one, so the external provider wins on the next line.
        assertSame(internal, new DrawableResourceTranscoder(new ContextProvider(noExternal), (y7.Provider) () -> internal, (y7.Provider) () -> external).get());
        assertSame(external, new DrawableResourceTranscoder(new ContextProvider(app), (y7.Provider) () -> internal, (y7.Provider) () -> external).get());
        // When the external provider yields null, get throws NullPointerException instead of
        // falling back to internal; the AssertionError fails the test if get returns normally.
        try {
            new DrawableResourceTranscoder(new ContextProvider(app), (y7.Provider) () -> internal, (y7.Provider) () -> null).get();
            throw new AssertionError();
        } catch (NullPointerException expected) {
        }
    }
}
