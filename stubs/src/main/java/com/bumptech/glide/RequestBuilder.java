// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide:glide): into(view) shows the
// placeholder, then decodes the URL's image off the main thread and shows it, scaled to the
// override size if one was given. A failed load leaves the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestBuilder {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });
    /** The last URL asked for each view, so that a late answer for an older request is dropped. */
    private static final Map<ImageView, String> LATEST = new WeakHashMap<>();

    final Context context;
    final String url;
    int placeholder;
    int width;
    int height;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        LATEST.put(view, url);
        if (url == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // left on the placeholder
            }
            if (bitmap == null) return;
            Bitmap shown = width > 0 && height > 0 ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
            main.post(() -> {
                if (url.equals(LATEST.get(view))) view.setImageBitmap(shown);
            });
        });
    }
}
