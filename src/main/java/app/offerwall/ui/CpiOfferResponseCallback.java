package app.offerwall.ui;

import models.ApiResponse;

import yd.y_2;

/**
 * Treats the offer as done only for a successful response whose code is "201". Anything else is
 * just logged.
 */
public final class CpiOfferResponseCallback implements yd.d_2<ApiResponse>
    {

        public final OfferwallFragment fragment;

        public CpiOfferResponseCallback(OfferwallFragment offerwallfragment)
        {
            this.fragment = offerwallfragment;
        }

        @Override
        public final void c(yd.b_2<ApiResponse> call, Throwable th)
        {
            android.util.Log.e("CPI OFFER :", androidx.activity.result.d_2.g("onFailure: ").append(th.getMessage()).toString());
        }

        @Override
        public final void a(yd.b_2<ApiResponse> call, y_2<ApiResponse> response)
        {
            if(response.a() && ((ApiResponse)response.b).getCode().equals("201"))
            {
                // Removes by index. This relies on selectedPosition still pointing at the entry
                // whose dialog was used.
                fragment.offers.remove(fragment.selectedPosition);
                fragment.adapter.notifyDataSetChanged();
                // With fewer than 5 entries left, the list is cleared before reloading, because
                // loadOffers appends.
                if(fragment.offers.size() < 5)
                {
                    fragment.offers.clear();
                    fragment.loadOffers();
                }
                android.util.Log.e("CPI OFFER :", androidx.activity.result.d_2.g("onResponse: ").append(((ApiResponse)response.b).getMessage()).toString());
                return;
            } else
            {
                // an unsuccessful response has no body
                android.util.Log.e("CPI OFFER :", androidx.activity.result.d_2.g("onResponse: ").append(response.b == null ? null : ((ApiResponse)response.b).getMessage()).toString());
                return;
            }
        }
    }
