/*
 * Exercises the analytics helpers under Robolectric, where work posted to the main looper stays
 * queued until a test idles it, so several tests assert both before and after idling. A shared
 * listener records reward and purchase callbacks in heard, and a temporary folder gives
 * file-backed stores a fresh directory in each test. The cases cover JSON parsing of placement
 * actions and layout config, log delivery across threads, touch handling on a view, layered remote
 * config, a server clock, file-backed ids and queues, request-state notifications and a segmented
 * byte buffer.
 */
package app.analytics.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.tapjoy.TJPlacement;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import placement.PlacementEvent;
import placement.PlacementListener;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelpersTest {
    /**
     * JUnit creates a new folder before each test and deletes it afterwards, so file stores never
     * see another test's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Records callbacks in arrival order so tests can check both which callbacks fired and their
     * sequence.
     */
    private final List<String> heard = new ArrayList<>();
    private final PlacementListener listener = new PlacementListener() {
        @Override
        public void onReward() {
            heard.add("reward");
        }

        @Override
        public void onPurchase() {
            heard.add("purchase");
        }
    };

    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void placementActionsFromJsonReachTheListener() throws Exception {
        // The placement is built only for its side effect: afterwards, action completions for
        // "home" reach listener.
        new TJPlacement("home", listener);
        // The JSON has no quantity key, yet the item reports a quantity of 1; the extra array and
        // token do not stop parsing.
        LineItem reward = (LineItem) Action.forType("reward", json("{\"id\":\"coins\",\"name\":\"Coins\",\"extra\":[1],\"token\":\"t\"}"));
        assertEquals(1, reward.getQuantity());
        reward.onComplete(new PlacementEvent("home"));
        // A completion for a different placement is ignored, so heard ends up with one reward, not
        // two.
        reward.onComplete(new PlacementEvent("elsewhere"));
        PurchaseItem purchase = (PurchaseItem) Action.forType("purchase", json("{\"id\":\"gems\",\"quantity\":3}"));
        purchase.onComplete(new PlacementEvent("home"));
        assertEquals(Arrays.asList("reward", "purchase"), heard);
        assertTrue(purchase.finished);
        // The completed purchase is marked finished and its item becomes the newest entry in the
        // static history.
        assertSame(purchase.item, PurchaseItem.history.get(PurchaseItem.history.size() - 1));
        // An action type that is not recognised yields null rather than an exception.
        assertNull(Action.forType("custom_action", json("{}")));
    }

    @Test
    public void badActionsAreRefused() throws Exception {
        new TJPlacement("home", listener);
        try {
            // A quantity given as a string is rejected while parsing, not later.
            Action.forType("reward", json("{\"id\":\"coins\",\"quantity\":\"many\"}"));
            fail();
        } catch (JsonParseException expected) {
        }
        // Both a top-level array and a truncated object fail to parse.
        for (String bad : new String[]{"[1]", "{\"id\":"}) {
            try {
                Action.forType("reward", json(bad));
                fail(bad);
            } catch (JsonParseException expected) {
            }
        }
        // A missing id still parses; the failure only comes when the action is completed.
        Action noId = Action.forType("reward", json("{\"quantity\":2}"));
        try {
            noId.onComplete(new PlacementEvent("home"));
            fail();
        } catch (IllegalStateException expected) {
        }
        // None of the refused actions reached the listener.
        assertTrue(heard.isEmpty());
    }

    @Test
    public void layoutConfigFromJson() throws Exception {
        LayoutConfig config = json("{\"buttons\":[{\"url\":\"u\",\"x\":5,\"on\":true}],\"window_aspect_ratio\":"
                + "{\"width\":16,\"height\":9},\"orientation\":\"landscape\",\"other\":{}}").read(LayoutConfig.ADAPTER);
        assertEquals(1, config.buttons.size());
        // The boolean "on" entry is left out of the button's properties, and the number 5 prints
        // without a fraction; the "other" object is skipped.
        assertEquals("{url=u, x=5}", config.buttons.get(0).properties.toString());
        // Width and height of the aspect ratio are stored as x and y.
        assertEquals(16f, config.windowAspectRatio.x, 0f);
        assertEquals(9f, config.windowAspectRatio.y, 0f);
        assertEquals(Orientation.LANDSCAPE, config.orientation);

        // Built straight from a reader: buttons that are not an array give an empty list, a zero
        // width drops the aspect ratio to null, and a missing orientation becomes UNSPECIFIED.
        LayoutConfig flat = new LayoutConfig(json("{\"buttons\":5,\"window_aspect_ratio\":{\"width\":0,\"height\":9}}"));
        assertTrue(flat.buttons.isEmpty());
        assertNull(flat.windowAspectRatio);
        assertEquals(Orientation.UNSPECIFIED, flat.orientation);
    }

    @Test
    public void postingLoggerDeliversOnTheCreatorsLooper() {
        List<String> log = new ArrayList<>();
        PostingLogger logger = new PostingLogger(new LogReceiver() {
            public void logError(String m) {
                log.add("error " + m + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            public void logEvent(String e, ProfileCallback c) {
                log.add("event " + e);
            }

            public void logEventWithData(String e, String d, ProfileCallback c) {
                log.add("data " + e + "=" + d);
            }

            public void logWarning(String m) {
                log.add("warning " + m);
            }
        });
        // Both calls are posted to the looper of the thread that created the logger, here the main
        // looper, not delivered on the spot.
        logger.logError("x");
        logger.logEventWithData("k", "v", null);
        // The no-op logger discards its messages.
        PostingLogger.NO_OP.logWarning("dropped");
        // Nothing is delivered until the main looper runs its queue.
        assertTrue(log.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The error ran on the main looper's thread, and deliveries keep their call order.
        assertEquals(Arrays.asList("error x true", "data k=v"), log);
    }

    @Test
    public void postingLoggerOffALooperUsesTheWorkerOrMain() throws Exception {
        List<String> threads = java.util.Collections.synchronizedList(new ArrayList<>());
        LogReceiver recorder = new LogReceiver() {
            public void logError(String m) {
            }

            public void logEvent(String e, ProfileCallback c) {
                threads.add(e + "@" + Thread.currentThread().getName());
            }

            public void logEventWithData(String e, String d, ProfileCallback c) {
            }

            public void logWarning(String m) {
            }
        };
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        // A logger created on the worker executor delivers on that executor's "logger-worker"
        // thread.
        LoggerDefaults.workerExecutor.execute(() -> {
            new PostingLogger(recorder).logEvent("worker", null);
            // The latch is released by a task queued after the logEvent, and the test waits on it
            // before idling the main looper, so the worker entry is expected first.
            LoggerDefaults.workerExecutor.execute(done::countDown);
        });
        // This thread has no looper, so its logger falls back to the main looper and delivers only
        // once the main looper is idled.
        Thread plain = new Thread(() -> new PostingLogger(recorder).logEvent("plain", null));
        plain.start();
        plain.join();
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("worker@logger-worker", "plain@" + Looper.getMainLooper().getThread().getName()), threads);
    }

    @Test
    public void touchSwitchesBackgrounds() {
        Context context = RuntimeEnvironment.getApplication();
        BitmapDrawable pressed = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        BitmapDrawable released = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        TouchView outside = new TouchView(context);
        View button = new View(context);
        button.layout(0, 0, 100, 50);
        // The switcher gets the pressed and released backgrounds and the view it shows when a
        // touch ends outside.
        TouchBackgroundSwitcher switcher = new TouchBackgroundSwitcher(null, pressed, outside, released);

        // A press inside the 100 by 50 button is not consumed, sets the pressed background and
        // hides the outside view.
        assertFalse(switcher.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertSame(pressed, button.getBackground());
        assertEquals(View.INVISIBLE, outside.getVisibility());
        // Releasing at x 150, past the button's right edge, switches to the released background
        // and shows and activates the outside view.
        switcher.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 10, 0));
        assertSame(released, button.getBackground());
        assertEquals(View.VISIBLE, outside.getVisibility());
        assertTrue(outside.isActivated());
        // a release inside clears the pressed background
        switcher.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        switcher.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // After an inside release the button has no background at all.
        assertNull(button.getBackground());
    }

    @Test
    public void remoteConfigReadsItsSourcesInOrder() {
        RemoteConfig config = new RemoteConfig();
        List<Object> notified = new ArrayList<>();
        // The observer records which object notified it, to check below that only setChanged
        // triggers a notification.
        config.addObserver((o, arg) -> notified.add(o));
        config.addSource("empty");
        // Sources are asked in the order added; "empty" has no values, so "flag" is taken from
        // remote, where the string "true" reads as true.
        config.addSource("remote").values = Map.of("flag", "true",
                "placement_request_content_retry_backoff", Arrays.asList("oops", 1, 2, 3));
        config.addSource("defaults").values = Map.of("flag", false,
                "placement_request_content_retry_backoff", Arrays.asList(10, "20", 30L, "1.5"));
        assertTrue(config.getBoolean("flag", false));
        // A key that no source has falls back to the given default.
        assertTrue(config.getBoolean("missing", true));
        RetryBackoff backoff = config.getRetryBackoff();
        // Remote's list begins with a non-number and the values come from defaults instead, where
        // strings and longs are both taken as numbers: positions 0 to 2 give the delays and the
        // total, and "1.5" gives the multiplier.
        assertEquals(Arrays.asList(10L, 20L, 30L), Arrays.asList(backoff.initialDelay, backoff.maxDelay, backoff.maxTotal));
        assertEquals(1.5, backoff.multiplier, 0);
        // With no sources the shared default backoff instance itself is returned.
        assertSame(RetryBackoff.DEFAULT, new RemoteConfig().getRetryBackoff());
        config.setChanged();
        // Adding sources and setting their values did not notify; setChanged notified once,
        // passing the config.
        assertEquals(Collections.singletonList(config), notified);
    }

    @Test
    public void serverClockRunsOnFromTheSyncPoint() {
        long elapsed = SystemClock.elapsedRealtime();
        // Anchors server time 5,000,000 ms to the current elapsed-realtime reading.
        ServerClock.setClock(true, 5_000_000L, elapsed);
        // Idling the main looper for 2 s moves Robolectric's clock, so server time advances by
        // 2,000 ms from the anchor.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(5_002_000L, ServerClock.getServerTime());
    }

    @Test
    public void uuidIsCreatedOnceAndKept() throws Exception {
        UuidFileStore store = new UuidFileStore(new File(tmp.getRoot(), "id"));
        // Before any file exists there is no id.
        assertNull(store.readId());
        assertTrue(store.createIfAbsent());
        String id = store.readId();
        // A second create finds the file and reports that it made nothing.
        assertFalse(store.createIfAbsent());
        // A new store on the same file reads the same id, so the id lives in the file, not in the
        // store object.
        assertEquals(id, new UuidFileStore(store.file).readId());
        // A missing parent folder makes creation report false instead of throwing.
        assertFalse(new UuidFileStore(new File(tmp.getRoot(), "no/such/dir")).createIfAbsent());
    }

    @Test
    public void bufferedQueueWritesBehindToItsFile() throws Exception {
        File file = new File(tmp.getRoot(), "queue");
        BufferedQueue<StringList> queue = new BufferedQueue<>(new FileQueue<>(file, StringList.ADAPTER));
        for (String s : new String[] {"a", "b", "c", "d"}) {
            queue.offer(new StringList(Collections.singletonList(s), UnknownFieldSet.EMPTY));
        }
        // Indexed reads are served from the buffer while nothing has been written to disk.
        assertEquals("b", queue.get(1).elements.get(0));
        // The file is created only when the buffer is flushed.
        assertFalse(file.exists());
        queue.flush();
        assertEquals("a", queue.poll().elements.get(0));
        // Removes "b" and "c", leaving "d" as the only element.
        queue.removeFirst(2);
        // Closing writes the poll and removal that came after the flush, as the reopened queue
        // shows.
        queue.close();

        BufferedQueue<StringList> reopened = new BufferedQueue<>(new FileQueue<>(file, StringList.ADAPTER));
        // Reopening reads the file back: only "d" is left.
        assertEquals(1, reopened.size());
        assertEquals("d", reopened.peek().elements.get(0));
        reopened.offer(new StringList(Collections.singletonList("e"), UnknownFieldSet.EMPTY));
        assertEquals("e", reopened.get(1).elements.get(0));
        assertEquals(2, reopened.size());
        try {
            // Removing more elements than the two queued throws instead of emptying the queue.
            reopened.removeFirst(3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void stateTrackerPublishesRaisedFlags() {
        StateTracker tracker = new StateTracker();
        RequestManager.RequestState request = new RequestManager.RequestState();
        RequestManager.RequestState active = new RequestManager.RequestState();
        List<Object> published = new ArrayList<>();
        // The request observer records the "state" entry of each published map, and the active one
        // a marker, so the expected list fixes both values and order across the three calls.
        request.addObserver((o, arg) -> published.add(((Map<?, ?>) arg).get("state")));
        active.addObserver((o, arg) -> published.add("active"));
        tracker.request = request;
        tracker.activeRequest = active;
        tracker.addFlags(4);
        tracker.addFlags(2);
        tracker.cancel();
        assertEquals(Arrays.asList(4, 20, "active"), published);
        // Cancelling clears the tracker's reference to its active request.
        assertNull(tracker.activeRequest);
    }

    @Test
    public void sharedStateIsAvailableOnceReady() throws Exception {
        // loading the provider registers it as the shared instance
        Class.forName(SharedStateProvider.class.getName());
        // The registered instance is the provider itself.
        SharedStateProvider provider = (SharedStateProvider) SharedState.instance;
        // Availability follows the store's state: false until it reads "ready".
        assertFalse(provider.isAvailable());
        provider.store.state = "ready";
        assertTrue(provider.isAvailable());
    }

    @Test
    public void bufferSpansSegmentsAndCopiesIndependently() throws Exception {
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            // The byte cast wraps every 256, so each position holds a known value to compare
            // against.
            data[i] = (byte) i;
        }
        Buffer buffer = new Buffer();
        buffer.write(data, 0, 9000);
        // The copy is taken after 9000 bytes; the 11000 written next go only to the original.
        Buffer copy = buffer.copy();
        buffer.write(data, 9000, 11000);
        assertEquals(9000, copy.size);
        // All 20000 bytes read back in order across the buffer's internal segments.
        assertArrayEquals(data, buffer.readByteArray(20000));
        assertArrayEquals(Arrays.copyOf(data, 9000), copy.readByteArray(9000));
        try {
            // The copy holds exactly its 9000 bytes, so one more read hits end of input.
            copy.readByte();
            fail();
        } catch (java.io.EOFException expected) {
        }
    }
}
