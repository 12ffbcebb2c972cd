/*
 * Fills the notification screen from a fetched list, inserting ad placeholders, and then reports
 * the notifications as read. An unsuccessful or empty reply, or a failure, shows the empty layout
 * instead of the list. On success, each item is appended to the activity's list and ad rows are
 * added at a configured interval. The list is then shown, the adapter refreshed, and a read
 * request queued with NotificationReadCallback.
 */
package app.account.listeners;

import android.view.View;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.NotificationActivity;

import java.util.List;
import java.util.Objects;

import model.NotificationItem;
import network.ApiClient;
import network.ApiService;
import utils.AppUtils;
import util.Constants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationsCallback implements Callback<List<NotificationItem>> {
    private final NotificationActivity activity;

    public NotificationsCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<List<NotificationItem>> call, Response<List<NotificationItem>> response) {
        if (!response.isSuccessful() || response.body().size() == 0) {
            this.activity.binding.loadingAnimation.c();
            this.activity.binding.loadingAnimation.setVisibility(View.GONE);
            this.activity.binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        NotificationActivity notificationActivity = this.activity;
        Objects.requireNonNull(notificationActivity);
        // Items are appended rather than replacing earlier ones. adCounter lives on the activity,
        // so counting carries on across responses.
        for (int i = 0; i < response.body().size(); i++) {
            notificationActivity.notifications.add(response.body().get(i));
            notificationActivity.adCounter++;
            // after every configured number of items, insert an ad placeholder for the active ad network
            if (notificationActivity.adCounter == App.settings.getAdInterval()) {
                // Example with an interval of 3: items 1–3 raise adCounter to 3, an ad row follows
                // item 3 and the counter restarts at 0. If the ad type matches none of the three
                // networks, the counter still resets but no row is added.
                notificationActivity.adCounter = 0;
                if (App.settings.getAdType().equals(Constants.PRIMARY_AD_NETWORK)) {
                    NotificationItem notificationItem = new NotificationItem();
                    // View types 3, 4 and 5 mark placeholder rows for the primary, secondary and
                    // tertiary networks; these items carry no notification data.
                    notificationItem.viewType = 3;
                    notificationActivity.notifications.add(notificationItem);
                } else if (App.settings.getAdType().equals(Constants.SECONDARY_AD_NETWORK)) {
                    NotificationItem notificationItem = new NotificationItem();
                    notificationItem.viewType = 4;
                    notificationActivity.notifications.add(notificationItem);
                } else if (App.settings.getAdType().equals(Constants.TERTIARY_AD_NETWORK)) {
                    NotificationItem notificationItem = new NotificationItem();
                    notificationItem.viewType = 5;
                    notificationActivity.notifications.add(notificationItem);
                }
            }
        }
        this.activity.binding.loadingAnimation.c();
        this.activity.binding.loadingAnimation.setVisibility(View.GONE);
        this.activity.binding.recyclerView.setVisibility(View.VISIBLE);
        // notifyDataSetChanged redraws the whole list once all rows, including ads, are in place.
        notificationActivity.adapter.notifyDataSetChanged();
        try {
            // The read request is queued only after the list is shown. Any exception while
            // building or queuing it is swallowed, so it cannot disturb the displayed list.
            ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest("", 11, 0)).enqueue(new NotificationReadCallback(notificationActivity));
        } catch (Exception ignored) {
        }
    }

    /**
     * On failure the animation stops and the empty layout shows, as for a failed response.
     */
    @Override
    public final void onFailure(Call<List<NotificationItem>> call, Throwable throwable) {
        this.activity.binding.loadingAnimation.c();
        this.activity.binding.loadingAnimation.setVisibility(View.GONE);
        this.activity.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
