/*
 * Handles a profile click chosen by type: 0 opens the notification screen, and any other value,
 * wired to the logout confirmation's "yes" button, logs the user out.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.account.LoginMainActivity;
import com.app.rewardappmlm.account.NotificationActivity;
import com.app.rewardappmlm.account.Profile;

public final class ProfileNotificationLogoutListener implements View.OnClickListener {

    public final Profile profile;
    public final int type;

    public ProfileNotificationLogoutListener(Profile profile, int type) {
        this.type = type;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        switch (type) {

            case 0:
                profile.startActivity(new Intent(profile.context, NotificationActivity.class));
                break;

            default:
                // The session is cleared before the profile finishes and login opens, the same
                // order DeleteAccountCallback uses after a deletion.
                profile.session.clearSession();
                profile.finish();
                profile.startActivity(new Intent(profile.context, LoginMainActivity.class));

        }
    }
}
