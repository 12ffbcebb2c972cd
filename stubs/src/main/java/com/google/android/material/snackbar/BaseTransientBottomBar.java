// Stand-in for Material's BaseTransientBottomBar: a bar view added at the bottom of its parent when the
// snackbar manager shows it and removed when it is dismissed, telling its callbacks of both.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {

    public abstract static class BaseCallback<B> {
        public void onShown(B transientBottomBar) {
        }

        public void onDismissed(B transientBottomBar, int event) {
        }
    }

    /** The snackbar manager's handle on a bar. */
    public interface e {
        void show();

        void dismiss(int event);
    }

    public final ViewGroup targetParent;
    public final ViewGroup c;
    public int e_4;
    public List<BaseCallback<B>> l;
    public final e n = new e() {
        @Override
        public void show() {
            showView();
        }

        @Override
        public void dismiss(int event) {
            hideView(event);
        }
    };

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        targetParent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public int getDuration() {
        return e_4;
    }

    /** Dismisses the bar through the manager; event 1 is "action", 2 "timeout", 4 "consecutive". */
    public void dispatchDismiss(int event) {
        SnackbarManager.b().dismiss(n, event);
    }

    @SuppressWarnings("unchecked")
    void showView() {
        targetParent.addView(c, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        SnackbarManager.b().onShown(n);
        if (l != null) {
            for (BaseCallback<B> callback : l) {
                callback.onShown((B) this);
            }
        }
    }

    @SuppressWarnings("unchecked")
    void hideView(int event) {
        targetParent.removeView(c);
        SnackbarManager.b().onDismissed(n);
        if (l != null) {
            for (BaseCallback<B> callback : l) {
                callback.onDismissed((B) this, event);
            }
        }
    }
}
