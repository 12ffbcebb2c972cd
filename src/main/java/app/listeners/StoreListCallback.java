/*
 * Fills the coin store list from the server. On code "201" it shows the list, hides the progress
 * bar, appends the returned items, refreshes the adapter and keeps the returned info in
 * Constants.storeInfo. Any other code, an HTTP error and a network failure all end the same way,
 * with the progress bar hidden and the error layout shown.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.app.rewardappmlm.activities.StoreList;

import util.Constants;
import models.CoinPackList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StoreListCallback implements Callback<CoinPackList> {

    public final StoreList storeList;

    public StoreListCallback(StoreList storeList) {
        this.storeList = storeList;
    }

    @Override
    public void onResponse(Call<CoinPackList> call, Response<CoinPackList> response) {
        if (response.isSuccessful()) {
            if (response.body().getCode().equals("201")) {
                storeList.binding.listLayout.setVisibility(View.VISIBLE);
                storeList.binding.progressBar.setVisibility(View.GONE);
                // Items are appended, not replaced, so a second successful reply adds its packs
                // after those already in the list.
                storeList.items.addAll(response.body().getItems());
                storeList.adapter.notifyDataSetChanged();
                Constants.storeInfo = response.body().getInfo();
            } else {
                storeList.binding.progressBar.setVisibility(View.GONE);
                storeList.binding.errorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            storeList.binding.progressBar.setVisibility(View.GONE);
            storeList.binding.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<CoinPackList> call, Throwable t) {
        Log.e("intData_", "onFailure: " + t.getMessage());
        storeList.binding.progressBar.setVisibility(View.GONE);
        storeList.binding.errorLayout.setVisibility(View.VISIBLE);
    }
}
