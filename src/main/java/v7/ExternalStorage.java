package v7;

import android.content.Context;
import java.io.File;

/**
 * Where a cache can live besides the app's own storage.
 */
public final class ExternalStorage {
    /** The external cache folder, or null when no external storage is mounted. */
    public static File externalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
