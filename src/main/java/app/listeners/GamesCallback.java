/*
 * Receives the game list reply for the Games screen. When the call succeeds and the list is not
 * empty, the reply's info goes into Constants.gameInfo and each entry is added to the screen's
 * gameList. The loading view is then hidden, the content view shown and the adapter told to
 * redraw. An unsuccessful or empty reply, or a network failure, goes to Games.onLoadFailed
 * instead.
 */
package app.listeners;

import android.view.View;

import com.app.rewardappmlm.activities.Games;
import models.GameList;
import util.Constants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GamesCallback implements Callback<GameList> {
    public final Games games;

    public GamesCallback(final Games games) {
        this.games = games;
    }

    @Override
    public void onResponse(final Call<GameList> call, final Response<GameList> response) {
        // Both checks must pass, so an empty data list takes the same failure path as an HTTP
        // error.
        if (response.isSuccessful() && response.body().getData().size() != 0) {
            Constants.gameInfo = response.body().getInfo();

            // Entries are appended with add, so anything already in gameList stays ahead of them.
            for (int i = 0; i < response.body().getData().size(); i++) {
                this.games.gameList.add(response.body().getData().get(i));
            }
            this.games.binding.loadingLayout.c();
            this.games.binding.loadingLayout.setVisibility(View.GONE);
            this.games.binding.contentLayout.setVisibility(View.VISIBLE);
            this.games.adapter.notifyDataSetChanged();
        } else {
            Games.onLoadFailed(this.games);
        }
    }

    @Override
    public void onFailure(final Call<GameList> call, final Throwable t) {
        Games.onLoadFailed(this.games);
    }
}
