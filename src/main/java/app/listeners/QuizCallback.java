package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.MathQuiz;

import config.Constants;
import models.ApiResponse;
import network.RequestCall;
import network.RequestCallback;
import network.ServerResponse;

public final class QuizCallback implements RequestCallback<ApiResponse> {

    public final MathQuiz quiz;

    public QuizCallback(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onResponse(RequestCall<ApiResponse> call, ServerResponse<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body.getCode().equals("201")) {
                // On "201" the server's count replaces the static value that QuizCountdownTimer
                // checks. Other codes and unsuccessful responses change nothing.
                Constants.quizRemaining = response.body.getRemaining();
                quiz.binding.remainingText.setText(String.valueOf(Constants.quizRemaining));
                quiz.showQuestion();
            }
        }
    }

    @Override
    public void onFailure(RequestCall<ApiResponse> call, Throwable t) {
        Toast.makeText(quiz.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
