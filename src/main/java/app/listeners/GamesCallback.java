package app.listeners;

import android.view.View;

import com.app.rewardappmlm.activities.Games;
import model.GameItem;
import util.Constants;
import yd.b_2;
import yd.d_2;
import yd.y_2;

public final class GamesCallback implements d_2<GameItem> {
    public final Games games;

    public GamesCallback(final Games games) {
        this.games = games;
    }

    @Override
    public void a(final b_2<GameItem> call, final y_2<GameItem> response) {
        if (response.a() && response.b.getData().size() != 0) {
            Constants.gameInfo = response.b.getInfo();

            for (int i = 0; i < response.b.getData().size(); i++) {
                this.games.gameList.add(response.b.getData().get(i));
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
    public void c(final b_2<GameItem> call, final Throwable t) {
        Games.onLoadFailed(this.games);
    }
}
