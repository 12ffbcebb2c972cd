/*
 * Handles the server reply for the article at the activity's selectedPosition. On success it
 * updates the session with the body's value, removes that article and refreshes the adapter. If
 * the list then holds fewer than five articles, it clears the list and calls loadArticles, and
 * finally toasts the message with a "+" in front.
 */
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
        // The progress dialog is closed first, on every branch of the response.
        if (articleActivity.progressDialog.isShowing()) {
            articleActivity.progressDialog.dismiss();
        }
        // Only code "201" counts as success. Another code shows the body's message; an HTTP error
        // reply has no body and shows try-again-later.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            this.activity.session.update(response.body().getValue());
            int position = articleActivity.selectedPosition;
            // remove(int) deletes by index, so selectedPosition must still point into articleList
            // when the reply arrives.
            articleActivity.articleList.remove(position);
            articleActivity.adapter.notifyDataSetChanged();
            // Example: with 5 articles, removing one leaves 4, which is below 5, so the list is
            // cleared and reloaded. With 6 articles, 5 remain and stay as they are.
            if (articleActivity.articleList.size() < 5) {
                articleActivity.articleList.clear();
                articleActivity.loadArticles();
            }
            Toast.makeText(this.activity.context, StringBuilders.create("+").append(response.body().getMessage()).toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.activity.context, StringBuilders.create("").append(response.isSuccessful() ? response.body().getMessage() : this.activity.getString(R.string.try_again_later)).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        // StringBuilder appends a null message as the text "null".
        Toast.makeText(this.activity.context, StringBuilders.create("").append(th.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

    public ArticleResponseCallback(ArticleActivity articleActivity) {
        this.activity = articleActivity;
    }
}
