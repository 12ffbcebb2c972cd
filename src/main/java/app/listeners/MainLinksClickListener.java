/*
 * A click handler for MainActivity whose action code, set once at construction, chooses the
 * result. Code 0 opens ReferBonusActivity, 1 opens History and 2 opens SupportActivity. Any other
 * code dismisses the language dialog and then switches the language to "es". Several views can
 * share the class, each with its own instance and code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.account.History;
import com.app.rewardappmlm.account.ReferBonusActivity;
import com.app.rewardappmlm.activities.MainActivity;
import com.app.rewardappmlm.support.SupportActivity;

public final class MainLinksClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainLinksClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.activity.startActivity(new Intent(this.activity.context, ReferBonusActivity.class));
                break;
            case 1:
                this.activity.startActivity(new Intent(this.activity.context, History.class));
                break;
            case 2:
                this.activity.startActivity(new Intent(this.activity.context, SupportActivity.class));
                break;
            // Every code outside 0 to 2 lands in this branch, so an unexpected code changes the
            // language rather than being ignored.
            default:
                this.activity.languageDialog.dismiss();
                this.activity.setLanguage("es");
        }
    }
}
