/*
 * Handles a profile click chosen by type: 0 opens the Leaderboard screen, and any other value,
 * used by the delete confirmation's "yes" button, sends the account-deletion request.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.account.Profile;
import com.app.rewardappmlm.activities.Leaderboard;

import models.ApiResponse;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import utils.AppUtils;

public final class ProfileLeaderboardDeleteListener implements View.OnClickListener {

    public final Profile profile;
    public final int type;

    public ProfileLeaderboardDeleteListener(Profile profile, int type) {
        this.type = type;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        switch (type) {

            case 0:
                profile.startActivity(new Intent(profile.context, Leaderboard.class));
                break;

            default:
                // The progress dialog shown here is dismissed by DeleteAccountCallback on both a
                // reply and a network failure, so each path closes it.
                profile.progressDialog.show();
                Call<ApiResponse> call = ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest("", 13, 0));
                call.enqueue(new DeleteAccountCallback(profile));

        }

    }
}
