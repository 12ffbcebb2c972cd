/*
 * Stream copying with progress checks, and a quiet close. copyStream copies in 32768-byte chunks
 * and calls checkProgress before the first read and after each write. Once checkProgress asks to
 * stop, copyStream returns false without flushing. A full copy flushes and returns true.
 * checkProgress expects the callback to be a LoadTask.
 */
package gl;

import loader.LoadTask;
import loader.ProgressUpdate;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

    public static boolean copyStream(InputStream input, OutputStream output, CopyCallback callback) throws IOException {
        // available() is only an estimate. When it is zero or negative, 512000 is used so that
        // percentages keep a nonzero divisor.
        int total = input.available();
        if (total <= 0) {
            total = 512000;
        }
        byte[] buffer = new byte[0x8000];
        int read = 0;
        // A task already cancelled at count 0 stops before any byte is read, since 0 percent is
        // below 75.
        if (checkProgress(callback, 0, total)) {
            return false;
        }
        int copied = 0;
        while (true) {
            read = input.read(buffer, 0, 32768);
            if (read == -1) break;
            output.write(buffer, 0, read);
            copied += read;
            // Once copied exceeds an underestimated total, the percentage goes past 100, and a
            // stop request is then ignored.
            if (!checkProgress(callback, copied, total)) continue;
            return false;
        }
        output.flush();
        return true;
    }

    // Returns true when copying should stop before 75% has been copied.
    public static boolean checkProgress(CopyCallback callback, int count, int total) {
        if (callback != null) {
            // A non-null callback must be a LoadTask, or this cast throws.
            LoadTask request = (LoadTask) callback;
            boolean shouldContinue;
            // forceContinue skips the cancellation check and also skips progress updates.
            if (!request.forceContinue) {
                if (!request.isCancelled() && !request.isInterrupted()) {
                    if (request.progressListener != null) {
                        LoadTask.runTask(new ProgressUpdate(request, count, total), false, request.handler, request.engine);
                    }
                    shouldContinue = true;
                } else {
                    shouldContinue = false;
                }
            } else {
                shouldContinue = true;
            }
            // The long product avoids int overflow. With a total of 512000, a stop at 200000
            // copied gives 39 percent and ends the copy, while a stop at 400000 gives 78 percent
            // and lets it finish. A zero total throws here when a stop is requested.
            if (!shouldContinue && (long) count * 100 / total < 75) {
                return true;
            }
        }
        return false;
    }

    public interface CopyCallback {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Any exception from close is swallowed, so callers cannot tell whether closing
                // succeeded.
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
