/*
 * Handles a click in one of two ways, chosen by the type given to the constructor. Type 0 closes a
 * bottom sheet and opens the selected DailyOffer's action URL with a VIEW intent. Any other type
 * dismisses a DialogHolder's AlertDialog and then runs an optional Kotlin callback. The target and
 * callback fields are stored as Object and cast inside onClick, so their runtime classes must
 * match the type passed in.
 */
package app.offerwall.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.DialogHolder;

import com.app.rewardappmlm.offerwall.offers.DailyOffer;

public final class ActionClickListener implements View.OnClickListener
    {

        public final int type;
        public final Object target;
        public final Object callback;

        public ActionClickListener(Object target, Object callback, int type) {
            this.type = type;
            this.target = target;
            this.callback = callback;
        }
        @Override
        public final void onClick(View view)
        {
            switch(type) {
                case 0 : {
                    DailyOffer target = (DailyOffer) this.target;
                    com.google.android.material.bottomsheet.BottomSheetDialog callback = (com.google.android.material.bottomsheet.BottomSheetDialog) this.callback;
                    try {
                        callback.dismiss();
                        // The sheet is dismissed before the URL is parsed, so it stays closed even
                        // when the toast is shown. Any exception here ends in the "Url Broken"
                        // toast, such as a bad selectedPosition index or no activity to handle the
                        // URL.
                        target.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target.offers.get(target.selectedPosition).getActionUrl())));
                    } catch (Exception e) {
                        Toast.makeText(target.activity, "Url Broken", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                {
                    DialogHolder holder = (DialogHolder) target;
                    kotlin.jvm.functions.Function0 runnable = (kotlin.jvm.functions.Function0) callback;
                    ((AlertDialog) holder.dialog).dismiss();

                    // A null callback is allowed; the click then only closes the dialog.
                    if(runnable != null) {
                       runnable.invoke();
                    }


                }
            }
        }
    }
