/*
 * Handles the server reply to a daily offer submission. It closes the progress dialog, then on
 * code "201" sets Constants.offerSubmitted and shows the server message; any other code also shows
 * the message. A network failure shows the exception text in a toast and closes the dialog.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.SubmitDailyoffer;
import com.beingcoderz.seetube.R;

import util.Constants;
import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubmitOfferCallback implements Callback<ApiResponse> {

    public final SubmitDailyoffer dailyOffer;

    public SubmitOfferCallback(SubmitDailyoffer dailyOffer) {
        this.dailyOffer = dailyOffer;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The dialog is dismissed before the body is read. Any exception in this method is
        // swallowed, so a missing message shows nothing; an HTTP error (no body) shows try-again-later.
        try {
            if (dailyOffer.progressDialog.isShowing()) {
                dailyOffer.progressDialog.dismiss();
            }
            if (response.isSuccessful()) {
                if (response.body().getCode().equals("201")) {
                    Constants.offerSubmitted = true;
                    // The boolean passed to showResult is false only on this path; both other
                    // paths pass true.
                    dailyOffer.showResult(response.body().getMessage(), false);
                } else {
                    dailyOffer.showResult(response.body().getMessage(), true);
                }
            } else {
                dailyOffer.showResult(dailyOffer.getString(R.string.try_again_later), true);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Toast.makeText(dailyOffer, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        if (dailyOffer.progressDialog.isShowing()) {
            dailyOffer.progressDialog.dismiss();
        }
    }
}
