// Stand-in for Material's Snackbar: a bar holding a SnackbarContentLayout (message and action button).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.ViewGroup;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {

    /** The content style attributes; when the theme resolves both, the Material layout is used. */
    public static int[] t = {android.R.attr.borderlessButtonStyle, android.R.attr.textViewStyle};

    public boolean s;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content,
                    SnackbarContentLayout contentViewCallback) {
        super(context, parent, content);
    }
}
