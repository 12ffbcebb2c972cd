/*
 * A click handler for the MainActivity passed in, whose behavior is picked by the action code
 * fixed at construction. Action 0 posts a request built by AppUtils.buildRequest("", 0, 0) and
 * hands the reply to MainActivityCallback. Action 1 opens AboutusActivity. Every other code
 * dismisses the language dialog and switches the language to "en".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.activities.AboutusActivity;
import com.app.rewardappmlm.activities.MainActivity;
import network.ApiClient;
import network.ApiService;
import utils.AppUtils;

public final class MainDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainDialogClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest("", 0, 0)).enqueue(new MainActivityCallback(this.activity));
                break;
            case 1:
                this.activity.startActivity(new Intent(this.activity.context, AboutusActivity.class));
                break;
            default:
                this.activity.languageDialog.dismiss();
                this.activity.setLanguage("en");
        }
    }
}
