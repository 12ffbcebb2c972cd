package app.bitmap;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import q3.h_2;

import s3.v_2;

/**
 * Encodes a decoded bitmap to bytes, always as JPEG at quality 100. JPEG keeps no alpha channel.
 */
public final class BitmapToBytesTranscoder implements e4.c_2<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        this.format = compressFormat;
        this.quality = 100;
    }

    @Override
    public final v_2<byte[]> c(v_2<Bitmap> resource, h_2 resourceOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // a() is called on the source only after compress has finished reading the bitmap.
        resource.a();
        return new a4.b_2(byteArrayOutputStream.toByteArray());
    }
}
