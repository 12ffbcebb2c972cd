package loader;

/**
 * Hears how many bytes of an image have been loaded.
 */
public interface ProgressListener {
    void onProgressUpdate(int current, int total);
}
