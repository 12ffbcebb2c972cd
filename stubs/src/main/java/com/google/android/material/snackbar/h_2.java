// Stand-in for Material's snackbar action listener: runs the user's listener, then dismisses the bar (event 1).
package com.google.android.material.snackbar;

import android.view.View;

public class h_2 implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public h_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
