/*
 * Handles a profile click chosen by type: 0 opens the History screen, and any other value turns
 * the profile's shared dialog into the delete-account confirmation. In that dialog firstButton
 * ("yes") gets ProfileLeaderboardDeleteListener(1), which sends the delete request, and
 * secondButton ("no") gets ProfileSupportListener(1), which only dismisses.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.rewardappmlm.account.History;
import com.app.rewardappmlm.account.Profile;
import com.beingcoderz.seetube.R;

public final class ProfileHistoryDeleteListener implements View.OnClickListener {

    public final Profile profile;
    public final int type;

    public ProfileHistoryDeleteListener(Profile profile, int type) {
        this.type = type;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        switch (type) {

            case 0:
                profile.startActivity(new Intent(profile.context, History.class));
                break;

            default:
                profile.dialog.show();
                profile.dialogBinding.titleText.setText(profile.getString(R.string.are_you_sure));
                ((TextView) profile.dialogBinding.messageText).setText(profile.getString(R.string.delete_account_msg));
                // Texts, visibility and both listeners are reset on each open because the logout
                // confirmation reuses this dialog with the buttons' roles swapped.
                profile.dialogBinding.secondButton.setVisibility(View.VISIBLE);
                profile.dialogBinding.secondButton.setText(profile.getString(R.string.no));
                profile.dialogBinding.firstButton.setText(profile.getString(R.string.yes));

                profile.dialogBinding.firstButton.setOnClickListener(new ProfileLeaderboardDeleteListener(profile, 1));
                profile.dialogBinding.secondButton.setOnClickListener(new ProfileSupportListener(profile, 1));
        }

    }
}
