/*
 * Handles the reply to a quiz answer request. Both outcomes dismiss the progress dialog if it is
 * showing. A success with code "201" updates the session, the balance and the coin display, and
 * starts the next countdown. A failure shows the error message and re-enables the submit button.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.MathQuiz;

import config.AppData;
import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuizAnswerCallback implements Callback<ApiResponse> {
    public final MathQuiz quiz;

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (quiz.progressDialog.isShowing()) {
            quiz.progressDialog.dismiss();
        }
        // Only an HTTP success whose body code is "201" counts. Any other reply changes nothing
        // beyond dismissing the dialog.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            this.quiz.session.update(response.body().getData());

            AppData.balance = response.body().getBalance();
            quiz.binding.coinsText.setText(String.valueOf(AppData.balance));
            Toast.makeText(quiz.context, "+" + response.body().getReward(), Toast.LENGTH_SHORT).show();

            // The reply's timer is multiplied by 1000, so a timer of 30 starts a 30000 ms
            // countdown.
            new QuizCountdownTimer(quiz, response.body().getTimer() * 1000).start();
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        Toast.makeText(quiz.context, "" + th.getMessage(), Toast.LENGTH_SHORT).show();
        if (quiz.progressDialog.isShowing()) {
            quiz.progressDialog.dismiss();
        }
        quiz.binding.submitButton.setEnabled(true);
        quiz.binding.submitButton.setAlpha(1.0f);
    }

    public QuizAnswerCallback(MathQuiz quiz) {
        this.quiz = quiz;
    }
}
