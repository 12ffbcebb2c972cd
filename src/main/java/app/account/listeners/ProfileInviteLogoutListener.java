/*
 * Handles a profile click chosen by type: 0 opens InviteActivity with the extra "type" set to
 * "faq" and runs the enter transition, and any other value turns the profile's shared dialog into
 * the logout confirmation. Confirming clears the session, finishes the profile and opens the login
 * screen, while declining only dismisses the dialog.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.rewardappmlm.account.InviteActivity;
import com.app.rewardappmlm.account.Profile;
import com.beingcoderz.seetube.R;

import transitions.ActivityTransitions;

public final class ProfileInviteLogoutListener implements View.OnClickListener {

    public final Profile profile;
    public final int type;

    public ProfileInviteLogoutListener(Profile profile, int type) {
        this.type = type;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        switch (type) {
            case 0:
                profile.startActivity(new Intent(profile.context, InviteActivity.class).putExtra("type", "faq"));
                ActivityTransitions.animateEnter(profile.context);
                break;
            default:
                // The dialog is shown before its texts and listeners are set. Here secondButton
                // ("yes") confirms through ProfileNotificationLogoutListener(1), and firstButton
                // ("no") only dismisses through ProfileFaqListener(1). Both texts are set, as the
                // delete dialog leaves "no" on secondButton.
                profile.dialog.show();
                // Title and message overwrite whatever the delete-account confirmation last left
                // in the shared dialog.
                profile.dialogBinding.titleText.setText(profile.getString(R.string.are_you_sure));
                ((TextView) profile.dialogBinding.messageText).setText(profile.getString(R.string.are_you_sure_you_want_to_logout));
                profile.dialogBinding.secondButton.setVisibility(View.VISIBLE);
                profile.dialogBinding.firstButton.setText(profile.getString(R.string.no));
                profile.dialogBinding.secondButton.setText(profile.getString(R.string.yes));
                // Both listeners must be replaced: otherwise firstButton, now labelled "no", could
                // still run the delete request wired by the delete confirmation.
                profile.dialogBinding.secondButton.setOnClickListener(new ProfileNotificationLogoutListener(profile, 1));
                profile.dialogBinding.firstButton.setOnClickListener(new ProfileFaqListener(profile, 1));
        }

    }
}
