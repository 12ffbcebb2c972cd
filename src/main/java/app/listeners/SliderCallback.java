/*
 * Passes the item list of a successful, non-empty reply to a new ImageSliderAdapter on the given
 * slider view. An empty list, an HTTP error and a network failure all hide the whole slider layout
 * in the main activity's content instead.
 */
package app.listeners;

import android.view.View;

import com.app.rewardappmlm.activities.MainActivity;
import com.smarteist.autoimageslider.SliderView;

import adapters.ImageSliderAdapter;
import models.ActionItem;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the home slider, or hides it when there is nothing to show.
 */
public final class SliderCallback implements Callback<ActionItem> {

    public final MainActivity activity;
    public final SliderView view;

    public SliderCallback(MainActivity activity, SliderView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(Call<ActionItem> call, Response<ActionItem> response) {
        // The size check runs only after isSuccessful, so the body of an error reply is never
        // read.
        if (response.isSuccessful() && response.body().getData().size() > 0) {
            MainActivity mainActivity = activity.context;
            List<ActionItem.ActionItemHolder> sliderDataArrayList = response.body().getData();
            ImageSliderAdapter adapter = new ImageSliderAdapter(sliderDataArrayList);
            view.setSliderAdapter(adapter);
        } else {
            activity.binding.content.sliderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<ActionItem> call, Throwable t) {
        activity.binding.content.sliderLayout.setVisibility(View.GONE);
    }
}
