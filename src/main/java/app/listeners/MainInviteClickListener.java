/*
 * A click handler for MainActivity whose behavior is picked by the action code given at
 * construction. Code 0 hands off to the activity's onMenuClick, 1 opens InviteActivity, and 2
 * opens the link from App.settings through AppUtils.openUrl. Any other code dismisses the language
 * dialog and sets the language to "tr".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.InviteActivity;
import com.app.rewardappmlm.activities.MainActivity;
import utils.AppUtils;

public final class MainInviteClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainInviteClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.activity.onMenuClick();
                break;
            case 1:
                this.activity.startActivity(new Intent(this.activity.context, InviteActivity.class));
                break;
            case 2:
                // App.settings is read when the click happens, so the link opened is whatever the
                // settings hold at that moment.
                AppUtils.openUrl(this.activity.context, App.settings.getLink());
                break;
            default:
                this.activity.languageDialog.dismiss();
                this.activity.setLanguage("tr");
        }
    }
}
