/*
 * Loads the device's maximum GL texture size once, into a shared square ImageSize.
 */
package gl;

import android.opengl.GLES10;

import image.ImageSize;

public final class TextureLimits {

    public static ImageSize sharedCache;

    // Reads GL_MAX_TEXTURE_SIZE, using at least 2048.
    static {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        // If the query leaves the array untouched, its initial 0 is raised to 2048 here.
        maxSize[0] = Math.max(maxSize[0], 2048);
        sharedCache = new ImageSize(maxSize[0], maxSize[0]);
    }
}
