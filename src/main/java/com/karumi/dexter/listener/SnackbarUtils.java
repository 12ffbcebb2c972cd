/*
 * Builds and shows a Material Snackbar from any view: it walks up the view tree to a parent
 * container, inflates the snackbar content layout, sets the message, duration, optional action and
 * callback, then registers the snackbar with SnackbarManager itself. All of this reads and writes
 * Snackbar and manager fields directly, so it depends on the layout of the Material classes on the
 * classpath.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.h_2;
import com.google.android.material.snackbar.SnackbarManager;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {
    /**
     * The action is configured only when both actionText and onClickListener are non-null;
     * callback, if given, is added to the snackbar's callback list.
     */
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the window content view; any other FrameLayout is kept as fallback
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                } else {
                    // Each plain FrameLayout met overwrites the fallback, so it ends as the
                    // outermost one below wherever the walk stops.
                    viewGroup = (ViewGroup) view;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // The walk ends when the parent is not a View, as happens at the top of the
                // window's hierarchy.
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // Reached when the chain has no CoordinatorLayout and no FrameLayout, including when view
        // was null from the start.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.t);
        // Both theme attributes are read with -1 as the not-found value; the mtrl layout is used
        // only when both resolve, otherwise the design layout.
        int resourceId = attributes.getResourceId(0, -1);
        int resourceId2 = attributes.getResourceId(1, -1);
        // Recycled straight after the two reads, since a TypedArray must not be used after
        // recycle.
        attributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(((resourceId == -1 || resourceId2 == -1) ? 0 : 1) != 0 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
        snackbar.e_4 = duration;
        if (actionText != null && onClickListener != null) {
            Button actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            // An empty actionText with a listener hides the action button and clears its listener;
            // a null actionText or listener leaves the button as inflated.
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.s = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new h_2(snackbar, onClickListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.s = false;
            }
        }
        if (callback != null) {
            if (snackbar.l == null) {
                snackbar.l = new ArrayList();
            }
            snackbar.l.add(callback);
        }
        // Hand the snackbar over to the snackbar manager for display
        SnackbarManager manager = SnackbarManager.b();
        // Read through getDuration after the duration argument was stored, and written into
        // whichever manager record the branches below select or create.
        int snackbarDuration = snackbar.getDuration();
        BaseTransientBottomBar.e managerCallback = snackbar.n;
        synchronized (manager.a) {
            if (manager.c(managerCallback)) {
                SnackbarManager.SnackbarRecord currentRecord = manager.c;
                currentRecord.b = snackbarDuration;
                manager.b.removeCallbacksAndMessages(currentRecord);
                manager.g(manager.c);
            } else {
                if (manager.d(managerCallback)) {
                    manager.d.b = snackbarDuration;
                } else {
                    manager.d = new SnackbarManager.SnackbarRecord(snackbarDuration, managerCallback);
                }
                SnackbarManager.SnackbarRecord shownRecord = manager.c;
                if (shownRecord == null || !manager.a(shownRecord, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }
}
