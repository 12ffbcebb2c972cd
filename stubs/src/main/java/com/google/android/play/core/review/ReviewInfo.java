// Stand-in for Play Core's ReviewInfo: what a review request returns.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent confirmation;
    private final boolean noDialog;

    public ReviewInfo(PendingIntent confirmation, boolean noDialog) {
        this.confirmation = confirmation;
        this.noDialog = noDialog;
    }

    /** The review dialog's confirmation intent. */
    public PendingIntent c() {
        return confirmation;
    }

    /** True when no review dialog is to be shown. */
    public boolean d() {
        return noDialog;
    }
}
