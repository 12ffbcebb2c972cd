/*
 * Turns a click into one of seventeen screen-specific actions chosen by an integer fixed at
 * construction, plus a fallback for every other value. Most branches close a screen, dismiss a
 * dialog or start another activity. Three branches hold more logic: the math quiz checks and
 * scores an answer, the spin screen picks a random wheel slot, and the support form validates
 * three fields before sending them. Network work is queued asynchronously, and the callback passed
 * to each request receives the reply.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.FrontLogin;
import com.app.rewardappmlm.account.FrontSignup;
import com.app.rewardappmlm.account.InviteActivity;
import com.app.rewardappmlm.account.LoginMainActivity;
import com.app.rewardappmlm.account.ReferBonusActivity;
import com.app.rewardappmlm.activities.AboutusActivity;
import com.app.rewardappmlm.activities.Games;
import com.app.rewardappmlm.activities.MathQuiz;
import com.app.rewardappmlm.activities.PaymentActivity;
import com.app.rewardappmlm.activities.SpinActivity;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.activities.SubmitDailyoffer;
import com.app.rewardappmlm.activities.VisitActivity;
import com.app.rewardappmlm.offerwall.offers.DailyOffer;
import com.app.rewardappmlm.promo.CreatePromo;
import com.app.rewardappmlm.promo.PromoVideo;
import com.app.rewardappmlm.promo.Promote;
import com.app.rewardappmlm.support.SupportActivity;
import com.app.rewardappmlm.support.SupportCallback;
import com.beingcoderz.seetube.R;

import java.util.Objects;
import java.util.Random;

import app.listeners.QuizAnswerCallback;
import network.ApiClient;
import network.ApiService;
import app.survey.SurveyPanel;
import app.survey.WebViewWrapper;
import utils.AppUtils;
import util.Constants;

/**
 * Dispatches a click by action code to a target of the matching type. A wrong target type throws
 * ClassCastException, and any action outside 0–16 is handled as SurveyPanel.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * The screen or fragment the chosen branch acts on. It is cast only inside onClick, so its
     * type is checked on each click, not at construction.
     */
    private final Object target;
    /**
     * Chooses the branch that onClick runs; it is fixed for the listener's life.
     */
    private final int action;

    /**
     * Nothing is validated here, so a mismatched target and action pair fails only when the view
     * is clicked.
     */
    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Cases 0 and 1 open the same authentication link, reached from the login screen
                // or the signup screen respectively.
                AppUtils.openUrl(((FrontLogin) this.target).activity, Constants.AUTH_LINK);
                return;
            case 1:
                AppUtils.openUrl(((FrontSignup) this.target).activity, Constants.AUTH_LINK);
                return;
            case 2:
                InviteActivity inviteActivity = (InviteActivity) this.target;
                inviteActivity.onBackPressed();
                return;
            case 3:
                LoginMainActivity loginMainActivity = (LoginMainActivity) this.target;
                // The exit dialog is closed before the home screen is launched, so it is not still
                // open if this activity is shown again.
                loginMainActivity.exitDialog.dismiss();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // With MAIN and HOME, FLAG_ACTIVITY_NEW_TASK sends the user to the launcher instead
                // of finishing this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                loginMainActivity.startActivity(intent);
                return;
            case 4:
                ReferBonusActivity referBonusActivity = (ReferBonusActivity) this.target;
                referBonusActivity.onBackPressed();
                return;
            case 5:
                AboutusActivity aboutusActivity = (AboutusActivity) this.target;
                // requireNonNull makes a null target fail at once with NullPointerException before
                // openPage is reached.
                Objects.requireNonNull(aboutusActivity);
                aboutusActivity.openPage(App.settings.getInfoPageUrl());
                return;
            case 6:
                ((Games) this.target).onBackPressed();
                return;
            case 7:
                MathQuiz mathQuiz = (MathQuiz) this.target;
                // An answer that is not a whole number (blank, "-", too long) is rejected before parsing.
                if (!mathQuiz.binding.answerInput.getText().toString().trim().matches("-?\\d{1,9}")) {
                    Toast.makeText(mathQuiz.activity, mathQuiz.getString(R.string.enter_valid_answer), Toast.LENGTH_SHORT).show();
                    return;
                } else if (mathQuiz.correctAnswer == Integer.parseInt(mathQuiz.binding.answerInput.getText().toString().trim())) {
                    // answered is set, and the submit button is disabled and dimmed, before the
                    // request is queued, so the button cannot be pressed again while the request
                    // is pending.
                    mathQuiz.answered = true;
                    Toast.makeText(mathQuiz, mathQuiz.getString(R.string.right_answer), Toast.LENGTH_SHORT).show();
                    mathQuiz.binding.submitButton.setEnabled(false);
                    mathQuiz.binding.submitButton.setAlpha(0.1f);
                    // The progress dialog is shown only when it is not already showing.
                    if (!mathQuiz.progressDialog.isShowing()) {
                        mathQuiz.progressDialog.show();
                    }
                    // The reply is handled asynchronously by QuizAnswerCallback, which is given
                    // the quiz screen.
                    ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest("", 1, 2)).enqueue(new QuizAnswerCallback(mathQuiz));
                    return;
                } else {
                    Toast.makeText(mathQuiz, mathQuiz.getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                    // A wrong answer restores the button to full opacity and generates a new
                    // question, so the next attempt is checked against a new correctAnswer.
                    mathQuiz.binding.submitButton.setEnabled(true);
                    mathQuiz.binding.submitButton.setAlpha(1.0f);
                    mathQuiz.generateQuestion();
                    return;
                }
            case 8:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                paymentActivity.onBackPressed();
                return;


            case 9:
                SpinActivity spinActivity = (SpinActivity) this.target;
                // Without a connection, only the toast below is shown. The button stays enabled
                // and no result is picked.
                if (AppUtils.isOnline(spinActivity.activity)) {
                    // The button is disabled before the wheel turns, which blocks further clicks
                    // on it during the spin.
                    spinActivity.binding.spinButton.setEnabled(false);
                    spinActivity.isSpinning = true;
                    Random random = new Random();
                    // The range comes from the text "1-8": split with limit 2 gives min 1 and max
                    // 8.
                    String[] split = "1-8".split("-", 2);
                    int min = Integer.parseInt(split[0]);
                    // nextInt's bound is exclusive, so the bound is max - min + 1: with "1-8" this
                    // gives 1 through 8, every slot of the wheel.
                    spinActivity.result = String.valueOf(random.nextInt(Integer.parseInt(split[1]) - min + 1) + min);
                    if (spinActivity.result.equals("0")) {
                        spinActivity.result = String.valueOf(1);
                    }
                    // The wheel turns to the chosen slot number, and result stays on the activity
                    // as a string.
                    spinActivity.wheel.rotateTo(Integer.parseInt(spinActivity.result));
                    return;
                }
                Toast.makeText(spinActivity.activity, "Please Check your Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                SubmitDailyoffer submitDailyoffer = (SubmitDailyoffer) this.target;
                submitDailyoffer.onBackPressed();
                return;
            case 11:
                ((VisitActivity) this.target).dialog.dismiss();
                return;
            case 12:
                DailyOffer dailyOffer = (DailyOffer) this.target;
                Objects.requireNonNull(dailyOffer);
                // Opens the submission screen with the id of the offer at selectedPosition.
                // selectedPosition must index offers, or get throws IndexOutOfBoundsException.
                dailyOffer.startActivity(new Intent(dailyOffer.activity, SubmitDailyoffer.class).putExtra("id", dailyOffer.offers.get(dailyOffer.selectedPosition).getId()));
                return;
            case 13:
                ((CreatePromo) this.target).onBackPressed();
                return;
            case 14:
                PromoVideo promoVideo = (PromoVideo) this.target;
                Objects.requireNonNull(promoVideo);
                promoVideo.startActivity(new Intent(promoVideo.activity, StoreList.class));
                return;
            case 15:
                ((Promote) this.target).onBackPressed();
                return;
            case 16:
                SupportActivity supportActivity = (SupportActivity) this.target;
                // Fields are checked in the order email, subject, message, and only the first
                // empty one is reported. Emptiness is tested on the raw text, so a field holding
                // only spaces passes.
                if (supportActivity.binding.emailInput.getText().toString().isEmpty()) {
                    Toast.makeText(supportActivity.activity, supportActivity.getString(R.string.error_invalid_email), Toast.LENGTH_SHORT).show();
                    return;
                } else if (supportActivity.binding.subjectInput.getText().toString().isEmpty()) {
                    Toast.makeText(supportActivity.activity, supportActivity.getString(R.string.please_fill_details), Toast.LENGTH_SHORT).show();
                    return;
                } else if (supportActivity.binding.messageInput.getText().toString().isEmpty()) {
                    Toast.makeText(supportActivity.activity, supportActivity.getString(R.string.please_fill_details), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Values are sent untrimmed, exactly as typed.
                    String email = supportActivity.binding.emailInput.getText().toString();
                    String subject = supportActivity.binding.subjectInput.getText().toString();
                    String message = supportActivity.binding.messageInput.getText().toString();
                    // The progress dialog is shown before queuing, and SupportCallback receives
                    // the activity to handle the reply.
                    supportActivity.progressDialog.show();
                    ApiClient.getClient().create(ApiService.class).sendSupportRequest(email, subject, message).enqueue(new SupportCallback(supportActivity));
                    return;
                }
            default:
                // Every code other than 0–16 reloads the survey page in its web view through a
                // JavaScript URL. With no web view, the click does nothing.
                SurveyPanel webViewFragment = (SurveyPanel) this.target;
                WebViewWrapper webView = webViewFragment.getWebView();
                if (webView != null) {
                    webView.loadUrl("javascript:window.location.reload(true)");
                    return;
                }
                return;
        }
    }
}
