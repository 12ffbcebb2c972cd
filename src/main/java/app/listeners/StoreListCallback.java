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

    public final StoreList list;

    public StoreListCallback(StoreList list) {
        this.list = list;
    }

    @Override
    public void onResponse(Call<CoinPackList> call, Response<CoinPackList> response) {
        if (response.isSuccessful()) {
            // Only code "201" shows the list. Any other code, an unsuccessful response and a
            // failure all hide the spinner and show the error layout.
            if (response.body().getCode().equals("201")) {
                list.binding.listLayout.setVisibility(View.VISIBLE);
                list.binding.progressBar.setVisibility(View.GONE);
                // Items are appended to whatever the list already holds.
                list.items.addAll(response.body().getItems());
                list.adapter.notifyDataSetChanged();
                // Overwrites the static Constants.storeInfo with the latest info.
                Constants.storeInfo = response.body().getInfo();
            } else {
                list.binding.progressBar.setVisibility(View.GONE);
                list.binding.errorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            list.binding.progressBar.setVisibility(View.GONE);
            list.binding.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<CoinPackList> call, Throwable t) {
        Log.e("intData_", "onFailure: " + t.getMessage());
        list.binding.progressBar.setVisibility(View.GONE);
        list.binding.errorLayout.setVisibility(View.VISIBLE);
    }
}
