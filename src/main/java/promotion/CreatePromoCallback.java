/*
 * Handles the Retrofit reply to a promotion request on the CreatePromo screen. Both callbacks
 * first dismiss the progress dialog. A successful HTTP reply whose body code is "201" updates the
 * balance and shows a dialog with the reply's message; any other reply shows a message instead.
 */
package promotion;

import com.app.rewardappmlm.promo.CreatePromo;
import com.beingcoderz.seetube.R;

import app.account.listeners.NavigationClickListener;
import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The reply to createPromotion: on "201" the new balance and a done dialog that clears the form (NavigationClickListener 13). */
public final class CreatePromoCallback implements Callback<ApiResponse> {
    public final CreatePromo activity;

    public CreatePromoCallback(CreatePromo activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.progressDialog.dismiss();
        if (response.isSuccessful() && "201".equals(response.body().getCode())) {
            activity.setBalance(response.body().getBalance());
            activity.showDialog(response.body().getMessage(), activity.getString(R.string.ok));
            // Both buttons get the same NavigationClickListener code, so closing the dialog by
            // either button has the same effect.
            activity.dialog.findViewById(R.id.positiveButton).setOnClickListener(new NavigationClickListener(activity, 13));
            activity.dialog.findViewById(R.id.closeButton).setOnClickListener(new NavigationClickListener(activity, 13));
        } else {
            // An unsuccessful or non-201 reply shows the server's own message when a body exists,
            // and the generic retry string when it does not.
            activity.showMessage(response.body() == null ? activity.getString(R.string.try_again_later) : response.body().getMessage(), 0);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A transport failure has no body to read, so only the generic retry string is shown.
        activity.progressDialog.dismiss();
        activity.showMessage(activity.getString(R.string.try_again_later), 0);
    }
}
