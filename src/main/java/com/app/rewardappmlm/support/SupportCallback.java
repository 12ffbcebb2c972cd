/*
 * Handles the server's reply to a support request by reading and updating the public fields of the
 * SupportActivity it was built with. Both the response and failure paths dismiss the progress
 * dialog first.
 */
package com.app.rewardappmlm.support;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * Reply to a support request: code "201" closes and clears the request dialog and reloads the
 * tickets; any other reply shows the message.
 */
public final class SupportCallback implements Callback<ApiResponse> {
    public final SupportActivity activity;

    public SupportCallback(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.progressDialog.dismiss();
        // The body is read without a null check, so a successful reply must carry a body with a
        // code; only the exact string "201" counts as success.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            activity.supportDialog.dismiss();
            // The email input keeps what was typed; only subject and message are cleared.
            activity.binding.subjectInput.setText("");
            activity.binding.messageInput.setText("");
            AppUtils.showSuccess(activity, response.body().getMessage());
            activity.loadTickets();
        } else {
            // An HTTP error shows the generic try-again text, while a successful reply with any
            // other code shows the server's own message.
            AppUtils.showError(activity, response.isSuccessful() ? response.body().getMessage() : activity.getString(com.beingcoderz.seetube.R.string.try_again_later));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        AppUtils.showError(activity, activity.getString(com.beingcoderz.seetube.R.string.try_again_later));
    }
}
