/*
 * Switches a view's look on touch between a pressed state and an optional state shown after a
 * release outside the view. The pressed state is primaryBackground, drawn as the view's
 * background, or else primaryView. secondaryBackground or secondaryView marks a release outside
 * the view. Only ACTION_DOWN and ACTION_UP are handled.
 */
package app.analytics.user;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

public final class TouchBackgroundSwitcher implements View.OnTouchListener {
    public final BitmapDrawable primaryBackground;
    public final TouchView primaryView;
    public final BitmapDrawable secondaryBackground;
    public final TouchView secondaryView;

    public TouchBackgroundSwitcher(TouchView primaryView, BitmapDrawable primaryBackground, TouchView secondaryView, BitmapDrawable secondaryBackground) {
        this.primaryView = primaryView;
        this.primaryBackground = primaryBackground;
        this.secondaryView = secondaryView;
        this.secondaryBackground = secondaryBackground;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // On ACTION_DOWN, when any pressed state is configured, the outside-release state is
        // hidden and the background cleared before the pressed state is shown.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.primaryView != null || this.primaryBackground != null) {
                if (this.secondaryView != null) {
                    this.secondaryView.deactivate();
                    // INVISIBLE, not GONE, so the view still takes up its layout space.
                    this.secondaryView.setVisibility(View.INVISIBLE);
                }
                v.setBackground(null);
            }
            // A pressed background takes precedence: when it is set, primaryView is not shown on
            // press.
            if (this.primaryBackground != null) {
                v.setBackground(this.primaryBackground);
            } else {
                if (this.primaryView != null) {
                    this.primaryView.setVisibility(View.VISIBLE);
                    this.primaryView.activate();
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            boolean hasPressedState = true;
            // Coordinates are relative to the view, so the inside area runs from 0 up to, but not
            // including, the width and height. With a width of 100, an x of 100 is outside.
            boolean releasedOutside = x < 0.0f || x >= v.getWidth() || y < 0.0f || y >= v.getHeight();
            if (releasedOutside) {
                if (this.secondaryBackground != null) {
                    v.setBackground(this.secondaryBackground);
                } else if (this.primaryBackground != null) {
                    v.setBackground(null);
                }
            } else if (this.primaryBackground != null) {
                // A release inside clears the pressed background as well.
                v.setBackground(null);
            }
            // The pressed view is hidden on every release, inside or outside.
            if (this.primaryView != null) {
                this.primaryView.deactivate();
                this.primaryView.setVisibility(View.INVISIBLE);
            }
            if (this.primaryView == null && this.primaryBackground == null) {
                hasPressedState = false;
            }
            // The outside-release view appears only when a pressed state exists, so a listener
            // with no primary state never shows it.
            if (hasPressedState && this.secondaryView != null && releasedOutside) {
                this.secondaryView.setVisibility(View.VISIBLE);
                this.secondaryView.activate();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
