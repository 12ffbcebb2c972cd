/*
 * Closes the given bottom sheet dialog when the view is clicked; the type 0 branch and the default
 * branch both call dismiss, so the type value does not change the result.
 */
package app.offerwall.ui;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
    {

        public final int type;
        public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;


        public DialogDismissListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int type) {
            this.type = type;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view)
        {
            switch(type) {
                case 0 : {
                    dialog.dismiss();
                    break;
                }
                default:
                {
                    dialog.dismiss();


                }
            }

        }

    }
