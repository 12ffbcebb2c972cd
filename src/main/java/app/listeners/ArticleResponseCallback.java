package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.ArticleActivity;
import com.beingcoderz.seetube.R;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import strings.StringBuilders;

public final class ArticleResponseCallback
        implements Callback<ApiResponse> {
    public final ArticleActivity activity;

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ArticleActivity articleActivity = this.activity;
        // The dialog is closed first, so it goes away on success and failure alike.
        if (articleActivity.progressDialog.isShowing()) {
            articleActivity.progressDialog.dismiss();
        }
        // Only code "201" counts as success. Another code shows the body's message; an HTTP error
        // reply has no body and shows try-again-later.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            this.activity.session.update(response.body().getValue());
            ArticleActivity articleActivity2 = this.activity;
            int i = articleActivity2.selectedPosition;
            // Removes the article at selectedPosition. Once fewer than 5 remain the list is
            // cleared and reloaded, so going from 5 to 4 triggers a reload.
            articleActivity2.articleList.remove(i);
            articleActivity2.adapter.notifyDataSetChanged();
            if (articleActivity2.articleList.size() < 5) {
                articleActivity2.articleList.clear();
                articleActivity2.loadArticles();
            }
            Toast.makeText(this.activity.context, StringBuilders.create("+").append(response.body().getMessage()).toString(), 0).show();
            return;
        }
        Toast.makeText(this.activity.context, StringBuilders.create("").append(response.isSuccessful() ? response.body().getMessage() : this.activity.getString(R.string.try_again_later)).toString(), 0).show();
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        Toast.makeText(this.activity.context, StringBuilders.create("").append(th.getMessage()).toString(), 0).show();
    }

    public ArticleResponseCallback(ArticleActivity articleActivity) {
        this.activity = articleActivity;
    }
}
