/*
 * Handles a profile click chosen by type: 0 opens the support screen, and any other value
 * dismisses the shared dialog, which is how the delete confirmation's "no" button leaves without
 * acting.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.account.Profile;
import com.app.rewardappmlm.support.SupportActivity;

public final class ProfileSupportListener implements View.OnClickListener {

    public final Profile profile;
    public final int type;

    public ProfileSupportListener(Profile profile, int type) {
        this.type = type;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        switch (type) {

            case 0:
                profile.startActivity(new Intent(profile.context, SupportActivity.class));
                break;

            default:
                profile.dialog.dismiss();

        }
    }
}
