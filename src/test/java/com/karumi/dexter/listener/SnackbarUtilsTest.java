/*
 * Robolectric tests of SnackbarUtils.show, which builds a Material Snackbar for a view from a
 * message, a duration, an optional action and an optional callback. Each test builds its own
 * layout in a fresh activity. It reads the bar's views from the parent the Snackbar attached to.
 * Callback events and the action click are logged in order in heard.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * heard list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();
    private final BaseTransientBottomBar.BaseCallback<Snackbar> callback = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
        @Override
        public void onShown(Snackbar bar) {
            heard.add("shown");
        }

        @Override
        public void onDismissed(Snackbar bar, int event) {
            // event is the Material dismiss reason: 1 for an action click, and 4 when a newer
            // Snackbar replaced this one.
            heard.add("dismissed " + event);
        }
    };

    /**
     * The parent's child at index is the Snackbar's own layout, and its first child holds the
     * message and action views.
     */
    private static SnackbarContentLayout content(ViewGroup parent, int index) {
        return (SnackbarContentLayout) ((ViewGroup) parent.getChildAt(index)).getChildAt(0);
    }

    @Test
    public void snackbarShowsInItsCoordinatorAndTheActionDismissesIt() {
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        TextView label = new TextView(activity);
        coordinator.addView(label);
        activity.setContentView(coordinator);

        SnackbarUtils.show(label, "Permission denied", 0, "Settings", v -> heard.add("action"), callback);

        // Snackbar.make attaches to the nearest CoordinatorLayout above the view, so the bar
        // becomes the coordinator's second child, after the label. Duration 0 is LENGTH_LONG.
        assertEquals(2, coordinator.getChildCount());
        SnackbarContentLayout bar = content(coordinator, 1);
        assertEquals("Permission denied", bar.getMessageView().getText().toString());
        assertEquals(View.VISIBLE, bar.getActionView().getVisibility());
        assertEquals("Settings", bar.getActionView().getText().toString());

        // Clicking the action runs the listener and then dismisses the bar. The bar is removed,
        // and event 1 is logged after "action".
        bar.getActionView().performClick();
        assertEquals(1, coordinator.getChildCount());
        assertEquals(List.of("shown", "action", "dismissed 1"), heard);
    }

    @Test
    public void withoutCoordinatorTheContentFrameTakesItAndANewOneReplacesTheShownOne() {
        LinearLayout row = new LinearLayout(activity);
        TextView label = new TextView(activity);
        row.addView(label);
        activity.setContentView(row);
        ViewGroup contentFrame = activity.findViewById(android.R.id.content);

        // -2 is LENGTH_INDEFINITE. With no coordinator above the label, make uses the activity's
        // android.R.id.content frame. The second show dismisses the first with event 4, and its
        // empty action text leaves the action view gone. It has no callback, so heard holds only
        // the first bar's events.
        SnackbarUtils.show(label, "first", -2, null, null, callback);
        SnackbarUtils.show(label, "second", -2, "", v -> { }, null);

        assertEquals(2, contentFrame.getChildCount());
        assertSame(row, contentFrame.getChildAt(0));
        SnackbarContentLayout bar = content(contentFrame, 1);
        assertEquals("second", bar.getMessageView().getText().toString());
        assertEquals(View.GONE, bar.getActionView().getVisibility());
        assertEquals(List.of("shown", "dismissed 4"), heard);
    }

    @Test
    public void aViewOutsideAnyFrameHasNoSuitableParent() {
        LinearLayout row = new LinearLayout(activity);
        TextView label = new TextView(activity);
        row.addView(label);

        // A view with no CoordinatorLayout or content frame above it leaves Snackbar.make without
        // a parent, so it throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> SnackbarUtils.show(label, "lost", 0, null, null, null));
    }
}
