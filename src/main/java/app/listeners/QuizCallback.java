/*
 * Handles a server reply for the math quiz screen. On code "201" it stores the remaining count in
 * the shared Constants.quizRemaining, shows it and asks the quiz for the next question.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.MathQuiz;

import util.Constants;
import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuizCallback implements Callback<ApiResponse> {

    public final MathQuiz quiz;

    public QuizCallback(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            // Any other code, or an HTTP error, changes nothing and shows no message.
            if (response.body().getCode().equals("201")) {
                Constants.quizRemaining = response.body().getRemaining();
                quiz.binding.remainingText.setText(String.valueOf(Constants.quizRemaining));
                quiz.showQuestion();
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Toast.makeText(quiz.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
