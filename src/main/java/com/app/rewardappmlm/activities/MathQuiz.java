package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.DialogBinding;
import com.beingcoderz.seetube.R;

import java.util.Random;

import app.account.listeners.ActionClickListener2;
import app.listeners.QuizCallback;
import common.ClickDispatcher;
import network.ApiClient;
import network.ApiService;
import util.Constants;
import utils.AppUtils;
import utils.PrefManager;

/** Sums to answer: a right answer earns coins, then a cooldown before the next question. */
public class MathQuiz extends Activity {
    public Context context;
    public Activity activity;
    public Binding binding;
    public ProgressDialog progressDialog;
    public PrefManager session;
    public int correctAnswer;
    /** The current question was answered right. */
    public boolean answered;
    /** A cooldown runs before the next question. */
    public boolean waiting;
    private final Random random = new Random();

    public static final class Binding {
        public final TextView coinsText;
        public final TextView remainingText;
        public final TextView timerText;
        public final TextView questionText;
        public final EditText answerInput;
        public final Button submitButton;

        Binding(Activity a) {
            coinsText = a.findViewById(R.id.coinsText);
            remainingText = a.findViewById(R.id.remainingText);
            timerText = a.findViewById(R.id.timerText);
            questionText = a.findViewById(R.id.questionText);
            answerInput = a.findViewById(R.id.answerInput);
            submitButton = a.findViewById(R.id.submitButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_quiz);
        context = this;
        activity = this;
        session = App.session;
        binding = new Binding(this);
        progressDialog = DialogBinding.progressDialog(this);
        binding.coinsText.setText(String.valueOf(session.getBalance()));
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(new ActionClickListener2(this, 7));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 9));
        loadStatus();
    }

    /** Asks the backend how many questions are left today; QuizCallback then shows the next one. */
    public void loadStatus() {
        ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest("", 2, 2)).enqueue(new QuizCallback(this));
    }

    /** Shows a new question, or that none is left today. */
    public void showQuestion() {
        binding.timerText.setText("");
        if (answered) {
            // a rewarded answer used up a question: the count comes from the backend before the next one
            answered = false;
            binding.questionText.setText("");
            binding.answerInput.setText("");
            loadStatus();
            return;
        }
        if (Constants.quizRemaining <= 0) {
            binding.questionText.setText(getString(R.string.no_quiz_left));
            binding.submitButton.setEnabled(false);
            binding.submitButton.setAlpha(0.1f);
            return;
        }
        binding.submitButton.setEnabled(true);
        binding.submitButton.setAlpha(1.0f);
        generateQuestion();
    }

    /** A new sum of two numbers from 1 to 50. */
    public void generateQuestion() {
        int first = random.nextInt(50) + 1;
        int second = random.nextInt(50) + 1;
        correctAnswer = first + second;
        binding.questionText.setText(first + " + " + second + " = ?");
        binding.answerInput.setText("");
    }
}
