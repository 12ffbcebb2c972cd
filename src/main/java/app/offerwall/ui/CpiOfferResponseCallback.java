/*
 * Handles the server's reply after a CPI offer is reported from OfferwallFragment. A successful
 * reply whose code is "201" removes the selected offer from the fragment's list and refreshes the
 * adapter. When fewer than five offers remain, it clears the list and calls loadOffers to fetch a
 * new set. All other replies and failures are only logged.
 */
package app.offerwall.ui;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import strings.StringBuilders;


public final class CpiOfferResponseCallback implements Callback<ApiResponse>
    {

        public final OfferwallFragment fragment;

        public CpiOfferResponseCallback(OfferwallFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public final void onFailure(Call<ApiResponse> call, Throwable th)
        {
            android.util.Log.e("CPI OFFER :", StringBuilders.create("onFailure: ").append(th.getMessage()).toString());
        }

        @Override
        public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
        {
            if(response.isSuccessful() && response.body().getCode().equals("201"))
            {
                // Relies on selectedPosition still pointing at the reported offer; onItemClick
                // sets it when the sheet opens.
                fragment.offers.remove(fragment.selectedPosition);
                fragment.adapter.notifyDataSetChanged();
                if(fragment.offers.size() < 5)
                {
                    // loadOffers appends, so the list is cleared first. For example, with 4 offers
                    // left the list is emptied and refilled from the server instead of growing to
                    // 4 plus the new batch.
                    fragment.offers.clear();
                    fragment.loadOffers();
                }
                android.util.Log.e("CPI OFFER :", StringBuilders.create("onResponse: ").append(response.body().getMessage()).toString());
                return;
            } else
            {
                // an unsuccessful response has no body
                android.util.Log.e("CPI OFFER :", StringBuilders.create("onResponse: ").append(response.body() == null ? null : response.body().getMessage()).toString());
                return;
            }
        }
    }
