package v7;

import java.io.File;

/**
 * A cache kept in one folder.
 */
public final class j2_2 {
    public final File dir;

    public j2_2(File dir) {
        this.dir = dir;
    }
}
