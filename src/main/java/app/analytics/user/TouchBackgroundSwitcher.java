package app.analytics.user;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gives touch feedback with an optional pressed drawable or view (primary) and an optional
 * drawable or view for a release outside the bounds (secondary).
 */
public final class TouchBackgroundSwitcher implements View.OnTouchListener {
    public final BitmapDrawable primaryBackground;
    public final TouchView primaryView;
    public final BitmapDrawable secondaryBackground;
    public final TouchView secondaryView;

    public TouchBackgroundSwitcher(TouchView primaryView, BitmapDrawable bitmapDrawable, TouchView touchView, BitmapDrawable bitmapDrawable2) {
        this.primaryView = primaryView;
        this.primaryBackground = bitmapDrawable;
        this.secondaryView = touchView;
        this.secondaryBackground = bitmapDrawable2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 is ACTION_DOWN. When any pressed state is configured, the outside-release state is
        // hidden and the background cleared before the pressed state is shown.
        if (event.getAction() == 0) {
            if (this.primaryView != null || this.primaryBackground != null) {
                TouchView touchView = this.secondaryView;
                if (touchView != null) {
                    touchView.deactivate();
                    // 4 is View.INVISIBLE, so the view still takes up its layout space.
                    this.secondaryView.setVisibility(4);
                }
                v.setBackground(null);
            }
            BitmapDrawable bitmapDrawable = this.primaryBackground;
            if (bitmapDrawable != null) {
                v.setBackground(bitmapDrawable);
            } else {
                TouchView touchView2 = this.primaryView;
                if (touchView2 != null) {
                    touchView2.setVisibility(0);
                    this.primaryView.activate();
                }
            }
        } else if (event.getAction() == 1) {
            float x = event.getX();
            float y = event.getY();
            boolean z = true;
            // True when the finger lifted outside the view. The right and bottom edges count as
            // outside.
            boolean z2 = x < 0.0f || x >= ((float) v.getWidth()) || y < 0.0f || y >= ((float) v.getHeight());
            if (z2) {
                BitmapDrawable bitmapDrawable2 = this.secondaryBackground;
                if (bitmapDrawable2 != null) {
                    v.setBackground(bitmapDrawable2);
                } else if (this.primaryBackground != null) {
                    v.setBackground(null);
                }
            } else if (this.primaryBackground != null) {
                // A release inside clears the pressed background as well.
                v.setBackground(null);
            }
            TouchView touchView3 = this.primaryView;
            if (touchView3 != null) {
                touchView3.deactivate();
                this.primaryView.setVisibility(4);
            }
            if (this.primaryView == null && this.primaryBackground == null) {
                z = false;
            }
            // The secondary view is shown only when a pressed state exists and the release
            // happened outside the view.
            if (z && this.secondaryView != null && z2) {
                this.secondaryView.setVisibility(0);
                this.secondaryView.activate();
            }
        }
        // The event is never consumed, so click and other handlers still receive it.
        return false;
    }
}
