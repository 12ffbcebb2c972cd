/*
 * Handles a click on the profile screen in one of two ways chosen by type: 0 opens the FAQ screen
 * with the extra "type" set to "account" and runs the enter transition, and any other value
 * dismisses the profile's shared dialog.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.account.Profile;
import com.app.rewardappmlm.activities.FaqActivity;

import transitions.ActivityTransitions;

public final class ProfileFaqListener implements View.OnClickListener {

    public final Profile profile;
    public final int type;

    public ProfileFaqListener(Profile profile, int type) {
        this.type = type;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        switch (type) {
            case 0:
                profile.startActivity(new Intent(profile.context, FaqActivity.class).putExtra("type", "account"));
                ActivityTransitions.animateEnter(profile.context);
                break;
            default:
                profile.dialog.dismiss();
        }

    }
}
