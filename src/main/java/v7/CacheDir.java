package v7;

import java.io.File;

/**
 * A cache kept in one folder.
 */
public final class CacheDir {
    public final File dir;

    public CacheDir(File dir) {
        this.dir = dir;
    }
}
