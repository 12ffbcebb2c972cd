/*
 * A click handler for MainActivity chosen by action code. Code 0 opens NotificationActivity, 1
 * opens RewardCategory, and any other code dismisses the announcement dialog.
 * MainPromoClickListener wires code 2 to that dialog's OK button, so the dialog closes through the
 * default branch.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.account.NotificationActivity;
import com.app.rewardappmlm.activities.MainActivity;
import com.app.rewardappmlm.activities.RewardCategory;

public final class MainNavClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainNavClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.activity.startActivity(new Intent(this.activity.context, NotificationActivity.class));
                break;
            case 1:
                this.activity.startActivity(new Intent(this.activity.context, RewardCategory.class));
                break;
            // Any code other than 0 or 1 reaches this branch, not only the 2 used for the OK
            // button.
            default:
                this.activity.announcementDialog.dismiss();
                break;
        }
    }
}
