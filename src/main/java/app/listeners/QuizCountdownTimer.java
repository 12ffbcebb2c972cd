/*
 * Counts down in one-second ticks and shows the seconds left next to the loading text. At the end
 * it clears the quiz's waiting flag. If Constants.quizRemaining is zero or less, it disables and
 * dims the submit button; otherwise it shows the next question and re-enables the button.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.app.rewardappmlm.activities.MathQuiz;
import com.beingcoderz.seetube.R;

import util.Constants;

public final class QuizCountdownTimer extends CountDownTimer {

    public final MathQuiz quiz;

    public QuizCountdownTimer(MathQuiz quiz, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.quiz = quiz;
    }

    @Override
    public void onFinish() {
        quiz.waiting = false;
        if (Constants.quizRemaining <= 0) {
            quiz.binding.submitButton.setEnabled(false);
            quiz.binding.submitButton.setAlpha(0.1f);
        } else {
            quiz.showQuestion();
            quiz.binding.submitButton.setEnabled(true);
            quiz.binding.submitButton.setAlpha(1.0f);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2,900 ms left shows 2.
        int seconds = (int) (millisUntilFinished / 1000);
        quiz.binding.timerText.setText(quiz.getString(R.string.loading_next_que) + " " + seconds);
    }
}
