package app.account.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.app.rewardappmlm.account.LoginMainActivity;
import com.app.rewardappmlm.account.Profile;
import com.beingcoderz.seetube.R;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import strings.StringBuilders;

/**
 * Handles the delete-account request started from the Profile confirmation dialog.
 */
public final class DeleteAccountCallback implements Callback<ApiResponse> {

    public final Profile profile;

    public DeleteAccountCallback(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Dismissed first, so the progress dialog closes on every path.
        profile.progressDialog.dismiss();
        // Only code "201" counts as a deletion: the session is cleared and login opens. Any other
        // reply shows the server message and leaves the profile open; an HTTP error (no body)
        // says to try again later, as a network failure does.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {

            Toast.makeText(profile.context, StringBuilders.create("").append(response.body().getMessage()).toString(), Toast.LENGTH_SHORT).show();
            profile.session.clearSession();
            profile.finish();
            profile.startActivity(new Intent(profile.context, LoginMainActivity.class));
        } else {
            Toast.makeText(profile.context, response.isSuccessful() ? StringBuilders.create("").append(response.body().getMessage()).toString() : profile.getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure says to try again later and leaves the profile as it was.
        profile.progressDialog.dismiss();
        Toast.makeText(profile.context, profile.getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
    }
}
