/*
 * Turns a decoded Bitmap resource into a byte-array resource by compressing it. It always uses
 * JPEG at quality 100, the values the no-argument constructor sets.
 */
package app.bitmap;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options resourceOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // recycle() is called on the source only after compress has finished reading the bitmap.
        resource.recycle();
        // toByteArray returns a copy of the stream's contents, so the returned bytes do not depend
        // on the recycled source bitmap.
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
