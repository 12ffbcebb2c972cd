/*
 * Robolectric tests of StreamUtils.copyStream. It copies in chunks of 32768 bytes, reports current
 * and total bytes to the task's progress listener and returns whether the copy finished. The task
 * helper runs its engine on the calling thread, so every progress call and cancel happens before
 * copyStream returns. The last test checks the size of the shared texture cache.
 */
package gl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import loader.LoadTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamUtilsTest {
    private final List<String> progress = new ArrayList<>();

    /** Cancels itself once the given number of bytes has been reported. */
    private LoadTask task(int cancelAt) {
        LoadTask task = new LoadTask();
        // Runnable::run executes work at once, keeping progress in order and the test on one
        // thread.
        task.engine = Runnable::run;
        task.progressListener = (current, total) -> {
            progress.add(current + "/" + total);
            if (current >= cancelAt) {
                task.cancel();
            }
        };
        return task;
    }

    @Test
    public void copiesWithProgress() throws Exception {
        byte[] data = new byte[70000];
        // Only the last byte is non-zero, so a copy missing its tail would not match.
        data[69999] = 9;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(StreamUtils.copyStream(new ByteArrayInputStream(data), out, task(Integer.MAX_VALUE)));
        assertArrayEquals(data, out.toByteArray());
        // Progress is reported before the first chunk and after each chunk of 32768: 0, 32768,
        // 65536, then 70000.
        assertEquals(List.of("0/70000", "32768/70000", "65536/70000", "70000/70000"), progress);
    }

    @Test
    public void cancelStopsOnlyBefore75Percent() throws Exception {
        byte[] data = new byte[100000];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertFalse(StreamUtils.copyStream(new ByteArrayInputStream(data), out, task(30000)));
        // Cancelling at the 32768 report still lets one more chunk through. The copy stops at
        // 65536, which is 65.5% of 100000 and below 75%, and returns false.
        assertEquals(65536, out.size());

        out.reset();
        // Here the cancel comes at the 65536 report, and the copy carries on past 75% to all
        // 100000 bytes and returns true.
        assertTrue(StreamUtils.copyStream(new ByteArrayInputStream(data), out, task(65536)));
        assertEquals(100000, out.size());

        LoadTask cancelled = task(0);
        cancelled.cancel();
        out.reset();
        // A task cancelled before the copy starts writes nothing.
        assertFalse(StreamUtils.copyStream(new ByteArrayInputStream(data), out, cancelled));
        assertEquals(0, out.size());

        // forceContinue makes the same cancelled task copy to the end and return true.
        cancelled.forceContinue = true;
        assertTrue(StreamUtils.copyStream(new ByteArrayInputStream(data), out, cancelled));
    }

    @Test
    public void unknownLengthIsGuessed() throws Exception {
        InputStream unknown = new ByteArrayInputStream(new byte[10]) {
            @Override
            public synchronized int available() {
                return 0;
            }
        };
        assertTrue(StreamUtils.copyStream(unknown, new ByteArrayOutputStream(), task(Integer.MAX_VALUE)));
        // With available() at 0 the total is guessed as 512000, so progress reads 0 and then the
        // 10 bytes actually copied.
        assertEquals(List.of("0/512000", "10/512000"), progress);
    }

    @Test
    public void textureLimitIsAtLeast2048() {
        // The shared cache is square, and each side is at least 2048.
        assertTrue(TextureLimits.sharedCache.width >= 2048);
        assertEquals(TextureLimits.sharedCache.width, TextureLimits.sharedCache.height);
    }
}
