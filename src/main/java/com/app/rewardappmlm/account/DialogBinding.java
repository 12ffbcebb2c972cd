package com.app.rewardappmlm.account;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beingcoderz.seetube.R;

import common.ClickDispatcher;
import dialogs.BaseDialog;

/**
 * The message dialog of the account screens (layout dialog_confirm): a title, a message and up to
 * two buttons. secondButton starts hidden.
 */
public final class DialogBinding {
    public final Dialog dialog;
    public final TextView titleText;
    public final View messageText;
    public final Button firstButton;
    public final Button secondButton;

    public DialogBinding(Activity activity) {
        this(new BaseDialog(activity));
    }

    public DialogBinding(Dialog dialog) {
        this.dialog = dialog;
        dialog.setContentView(R.layout.dialog_confirm);
        titleText = dialog.findViewById(R.id.dialogTitle);
        messageText = dialog.findViewById(R.id.dialogMessage);
        firstButton = dialog.findViewById(R.id.firstButton);
        secondButton = dialog.findViewById(R.id.secondButton);
    }

    /** Fills the texts; a second button text shows the second button. */
    public DialogBinding set(String title, String message, String first, String second) {
        titleText.setText(title);
        ((TextView) messageText).setText(message);
        firstButton.setText(first);
        secondButton.setText(second);
        secondButton.setVisibility(second == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /** The "close the app?" dialog: yes runs the screen's exit listener, no dismisses. */
    public static Dialog exitDialog(Activity activity, View.OnClickListener exitListener) {
        DialogBinding exit = new DialogBinding(activity).set(activity.getString(R.string.exit), activity.getString(R.string.exit_msg), activity.getString(R.string.yes), activity.getString(R.string.no));
        exit.firstButton.setOnClickListener(exitListener);
        exit.secondButton.setOnClickListener(new ClickDispatcher(exit.dialog, 21));
        return exit.dialog;
    }

    /** The screens' "please wait" dialog for a running request. */
    public static ProgressDialog progressDialog(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        return progressDialog;
    }
}
