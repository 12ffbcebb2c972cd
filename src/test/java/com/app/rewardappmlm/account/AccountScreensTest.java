/*
 * Drives the account screens under Robolectric against the local Backend: login, signup, password
 * reset, profile, notifications, history, refer bonus and invite. Tests click views and then read
 * the next started activity, the custom dialogs, alert dialogs and toasts. Before each test the
 * backend is started and App.settings is loaded from it, and afterwards the backend is stopped.
 * Screens share the static App.session, which tests read to check sign-in and stored values.
 * Replies.await holds a test until a condition tied to a backend reply turns true. Some tests also
 * feed a synthetic HTTP 500 straight into the reply callbacks.
 */
package com.app.rewardappmlm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.activities.FaqActivity;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import adapters.TransactionHistoryAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.account.listeners.DeleteAccountCallback;
import app.account.listeners.ForgotPasswordCallback;
import app.account.listeners.ReferBonusOtpCallback;
import app.account.listeners.ResetPasswordCallback;
import backend.Backend;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import model.RewardItem;
import models.ApiResponse;
import network.ApiClient;
import network.ApiService;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.Constants;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountScreensTest {
    /**
     * Retrofit service used outside the UI, to fetch settings and to confirm backend effects such
     * as logins, balances and reward history.
     */
    private final ApiService api = ApiClient.getClient().create(ApiService.class);

    @Before
    public void start() throws Exception {
        // The backend must be up before getSettings, which fetches from it.
        Replies.startBackend();
        // Screens read App.settings (the policy URL, for instance), so it is set before any
        // activity opens.
        App.settings = api.getSettings().execute().body();
    }

    @After
    public void stop() {
        Backend.stop();
    }

    /**
     * Builds the activity and moves it through create, start and resume with setup.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Class name of the next activity the screen started. Each call consumes one recorded start,
     * so successive calls read successive starts. It throws if nothing was started.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Text of the custom dialog's message view.
     */
    private static String message(DialogBinding binding) {
        return ((TextView) binding.messageText).getText().toString();
    }

    @Test
    public void loginMainShowsLoginAndSignupOnlyAfterThePolicy() {
        LoginMainActivity screen = open(LoginMainActivity.class);
        // The first click only opens the policy dialog with the settings URL loaded; closing it
        // leaves startButton visible for another try.
        screen.startButton.performClick();
        assertTrue(screen.policyDialog.isShowing());
        assertEquals(App.settings.getPolicyUrl(), shadowOf(screen.policyBinding.webView).getLastLoadedUrl());
        screen.dialog.findViewById(R.id.closePolicy).performClick();
        assertFalse(screen.dialog.isShowing());
        assertEquals(View.VISIBLE, screen.startButton.getVisibility());
        screen.startButton.performClick();
        // Accepting the policy dismisses the dialog and reveals the layout with the login and
        // signup buttons.
        screen.policyBinding.acceptButton.performClick();
        assertFalse(screen.dialog.isShowing());
        assertEquals(View.VISIBLE, screen.authLayout.getVisibility());
        screen.findViewById(R.id.loginButton).performClick();
        assertEquals(FrontLogin.class.getName(), next(screen));
        screen.findViewById(R.id.signupButton).performClick();
        assertEquals(FrontSignup.class.getName(), next(screen));
    }

    @Test
    public void declinedPolicyAndExitLeaveForTheLauncher() {
        LoginMainActivity screen = open(LoginMainActivity.class);
        screen.startButton.performClick();
        screen.policyBinding.declineButton.performClick();
        // Declining the policy starts the home launcher and keeps the auth layout hidden.
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(View.GONE, screen.authLayout.getVisibility());
        // Back opens an exit dialog whose second button only dismisses it here.
        screen.onBackPressed();
        assertTrue(screen.exitDialog.isShowing());
        screen.exitDialog.findViewById(R.id.secondButton).performClick();
        assertFalse(screen.exitDialog.isShowing());
    }

    @Test
    public void loginValidatesThenSignsInAgainstTheBackend() throws Exception {
        FrontLogin screen = open(FrontLogin.class);
        screen.findViewById(R.id.loginButton).performClick();
        // An empty form sets errors on both fields in the same click.
        assertEquals(screen.getString(R.string.error_field_required), screen.binding.emailInput.getError().toString());
        assertEquals(screen.getString(R.string.error_invalid_password), screen.binding.passwordInput.getError().toString());
        // demo@example is rejected by the email check.
        screen.binding.emailInput.setText("demo@example");
        screen.findViewById(R.id.loginButton).performClick();
        assertEquals(screen.getString(R.string.error_invalid_email), screen.binding.emailInput.getError().toString());

        screen.binding.emailInput.setText("demo@example.com");
        screen.binding.passwordInput.setText("wrong");
        screen.findViewById(R.id.loginButton).performClick();
        // With a wrong password the reply shows a dialog carrying the backend's message, and the
        // session stays logged out.
        Replies.await(() -> screen.dialog.isShowing());
        assertEquals("Wrong email or password", message(screen.dialogBinding));
        assertFalse(App.session.isLoggedIn());

        // The error dialog is dismissed before retrying with the right password.
        screen.dialogBinding.firstButton.performClick();
        screen.binding.passwordInput.setText("demo123");
        screen.findViewById(R.id.loginButton).performClick();
        // On success the session holds the email, MainActivity starts and the login screen
        // finishes.
        Replies.await(() -> App.session.isLoggedIn());
        assertEquals("demo@example.com", App.session.getEmail());
        assertEquals("com.app.rewardappmlm.activities.MainActivity", next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signupConfirmsTheDetailsAndCreatesTheUserOnce() throws Exception {
        FrontSignup screen = open(FrontSignup.class);
        screen.binding.nameInput.setText("Ann");
        screen.binding.emailInput.setText("ann@example.com");
        screen.binding.passwordInput.setText("pw1");
        screen.findViewById(R.id.signupButton).performClick();
        // The details dialog's second button cancels; the next signup click must show it again.
        screen.detailBinding.secondButton.performClick();
        assertFalse(screen.detailDialog.isShowing());
        screen.findViewById(R.id.signupButton).performClick();
        assertTrue(screen.detailDialog.isShowing());
        // Confirming sets detailsEntered and sends the signup, which logs Ann in.
        screen.detailBinding.firstButton.performClick();
        assertTrue(screen.detailsEntered);
        Replies.await(() -> App.session.isLoggedIn());
        assertEquals("Ann", App.session.getName());
        assertEquals("com.app.rewardappmlm.activities.MainActivity", next(screen));

        App.session.clearSession();
        FrontSignup again = open(FrontSignup.class);
        // With detailsEntered preset, the confirm step is skipped, so this click goes to the
        // backend with a second password for an email that is already taken.
        again.detailsEntered = true;
        again.binding.nameInput.setText("Ann");
        again.binding.emailInput.setText("ann@example.com");
        again.binding.passwordInput.setText("pw2");
        again.findViewById(R.id.signupButton).performClick();
        Replies.await(() -> again.dialog.isShowing());
        assertEquals("This email is already registered", message(again.dialogBinding));
        // Logging in with the first password still returns 201, so the duplicate signup did not
        // replace the account.
        assertEquals("201", api.login("ann@example.com", "pw1").execute().body().getCode());
    }

    @Test
    public void forgotPasswordSendsVerifiesAndResets() throws Exception {
        ForgotPassword screen = open(ForgotPassword.class);
        screen.binding.inputField.setText("nobody@example.com");
        // An unknown email shows the backend's error in the custom dialog.
        screen.binding.submitButton.performClick();
        Replies.await(() -> screen.dialog.isShowing());
        assertEquals("No account with this email", message(screen.dialogBinding));
        screen.dialogBinding.firstButton.performClick();

        screen.binding.inputField.setText("demo@example.com");
        screen.binding.submitButton.performClick();
        // A known email moves to the OTP stage: the email field locks, the OTP layout shows and
        // the button is relabelled verify.
        Replies.await(() -> screen.verifyOtpStage);
        assertEquals(View.VISIBLE, screen.binding.otpLayout.getVisibility());
        assertFalse(screen.binding.inputField.isEnabled());
        assertEquals(screen.getString(R.string.verify_otp), screen.binding.submitButton.getText().toString());

        screen.binding.pinEntry.setText("12");
        // A wrong code clears the pin entry, which the await uses as its signal, and leaves
        // codeVerified false.
        screen.binding.submitButton.performClick();
        Replies.await(() -> screen.binding.pinEntry.getText().length() == 0);
        assertFalse(screen.codeVerified);

        // Backend.otp returns the code last mailed to that address.
        screen.binding.pinEntry.setText(Backend.otp("demo@example.com"));
        screen.binding.submitButton.performClick();
        Replies.await(() -> screen.codeVerified);
        assertEquals(View.VISIBLE, screen.binding.passwordLayout.getVisibility());
        // Submitting with no new password is expected to be refused. The progress dialog is an
        // AlertDialog too and shows first, so the wait compares identities to get past it.
        screen.binding.submitButton.performClick();
        Replies.await(() -> ShadowAlertDialog.getLatestAlertDialog() != screen.progressDialog);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enter a new password", shadowOf(refused).getMessage().toString());
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Replies.await(() -> !refused.isShowing());
        assertFalse(screen.isFinishing());
        screen.binding.passwordInput.setText("fresh1");
        screen.binding.submitButton.performClick();
        // This wait must skip both the progress dialog and the earlier refusal. The positive
        // button on the success alert finishes the screen.
        Replies.await(() -> ShadowAlertDialog.getLatestAlertDialog() != screen.progressDialog && ShadowAlertDialog.getLatestAlertDialog() != refused);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Replies.await(screen::isFinishing);
        // A login with the new password returns 201, proving the reset reached the backend.
        assertEquals("201", api.login("demo@example.com", "fresh1").execute().body().getCode());
    }

    @Test
    public void profileOpensTheAccountScreensAndLogsOut() throws Exception {
        Replies.signIn("demo@example.com", "demo123");
        Profile screen = open(Profile.class);
        // rows and screens are parallel arrays. Clicking rows[i] must start the class named at
        // screens[i] under the com.app.rewardappmlm prefix.
        int[] rows = {R.id.support, R.id.faq, R.id.notifications, R.id.leaderboard, R.id.history, R.id.invite};
        String[] screens = {"support.SupportActivity", "activities.FaqActivity", "account.NotificationActivity", "activities.Leaderboard", "account.History", "account.InviteActivity"};
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            assertEquals("com.app.rewardappmlm." + screens[i], next(screen));
        }
        // Delete is opened and cancelled first, and the logout click must then show its own
        // message and Yes label in the shared dialogBinding.
        screen.findViewById(R.id.deleteAccount).performClick();
        screen.dialogBinding.secondButton.performClick();
        screen.findViewById(R.id.logout).performClick();
        assertEquals(screen.getString(R.string.are_you_sure_you_want_to_logout), message(screen.dialogBinding));
        assertEquals(screen.getString(R.string.yes), screen.dialogBinding.secondButton.getText().toString());
        // In the logout dialog the first button cancels and the second confirms, clearing the
        // session and returning to LoginMainActivity.
        screen.dialogBinding.firstButton.performClick();
        assertFalse(screen.dialog.isShowing());
        assertTrue(App.session.isLoggedIn());
        screen.findViewById(R.id.logout).performClick();
        screen.dialogBinding.secondButton.performClick();
        assertFalse(App.session.isLoggedIn());
        assertEquals(LoginMainActivity.class.getName(), next(screen));
    }

    @Test
    public void deletedAccountIsGoneFromTheBackend() throws Exception {
        Replies.signIn("demo@example.com", "demo123");
        Profile screen = open(Profile.class);
        // In the delete dialog the roles are reversed: the second button cancels and the first
        // confirms.
        screen.findViewById(R.id.deleteAccount).performClick();
        assertEquals(screen.getString(R.string.delete_account_msg), message(screen.dialogBinding));
        screen.dialogBinding.secondButton.performClick();
        assertTrue(App.session.isLoggedIn());
        screen.findViewById(R.id.deleteAccount).performClick();
        screen.dialogBinding.firstButton.performClick();
        Replies.await(() -> !App.session.isLoggedIn());
        assertEquals(LoginMainActivity.class.getName(), next(screen));
        // A 401 on login shows the account is gone from the backend.
        assertEquals("401", api.login("demo@example.com", "demo123").execute().body().getCode());
    }

    @Test
    public void notificationsListAndMarkRead() throws Exception {
        Replies.signIn("demo@example.com", "demo123");
        // The unread counter is set to 3, and opening the screen resets it to 0 once the list
        // loads; the await uses that reset as its load signal.
        App.session.putInt("noti", 3);
        NotificationActivity screen = open(NotificationActivity.class);
        Replies.await(() -> App.session.getInt("noti") == 0);
        assertEquals(View.VISIBLE, screen.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, screen.binding.loadingAnimation.getVisibility());
        // Two rows are shown, the first titled Welcome, with the loader hidden.
        assertEquals(2, screen.binding.recyclerView.getChildCount());
        assertEquals("Welcome", ((TextView) screen.binding.recyclerView.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void historyShowsCoinRowsAndAnEmptyRewardTab() throws Exception {
        Replies.signIn("demo@example.com", "demo123");
        History screen = open(History.class);
        View list = screen.findViewById(R.id.recyclerView);
        Replies.await(() -> list.getVisibility() == View.VISIBLE);
        // The demo user has one coin row; the reward tab then shows the no-result layout.
        assertEquals(1, ((android.view.ViewGroup) list).getChildCount());
        screen.rewardTab.performClick();
        View empty = screen.findViewById(R.id.layout_no_result);
        Replies.await(() -> empty.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void historyOfflineSaysSo() throws Exception {
        Replies.signIn("demo@example.com", "demo123");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, opening History toasts the no-internet text with a cross mark.
        // The reward tab then shows the empty layout with its loader hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        History screen = open(History.class);
        assertEquals("\u2717 " + screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        screen.rewardTab.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_no_result).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void referBonusVerifiesTheEmailThenClaimsByCode() throws Exception {
        // Demo's referral code is read through the API first; a new user Bob then signs up, signs
        // in and claims it.
        String demoCode = api.login("demo@example.com", "demo123").execute().body().getUser().getReferralCode();
        api.signUp("Bob", "bob@example.com", "pw").execute();
        Replies.signIn("bob@example.com", "pw");
        ReferBonusActivity screen = open(ReferBonusActivity.class);
        screen.binding.emailInput.setText("bob@example.com");
        // Sending the OTP sets otpSent, shows the OTP layout and disables the send button; the
        // info dialog is dismissed afterwards.
        screen.binding.sendOtpButton.performClick();
        Replies.await(() -> screen.otpSent);
        assertEquals(View.VISIBLE, screen.binding.otpLayout.getVisibility());
        assertFalse(screen.binding.sendOtpButton.isEnabled());
        screen.dialogBinding.firstButton.performClick();

        // A wrong code only toasts Wrong code. The mailed code shows verifiedLayout and stores
        // EMAIL_VERIFIED in the session as the string true.
        screen.binding.codeInput.setText("12");
        screen.findViewById(R.id.submitOtpButton).performClick();
        Replies.await(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
        screen.binding.codeInput.setText(Backend.otp("bob@example.com"));
        screen.findViewById(R.id.submitOtpButton).performClick();
        Replies.await(() -> screen.binding.verifiedLayout.getVisibility() == View.VISIBLE);
        assertEquals("true", App.session.getString("EMAIL_VERIFIED"));

        screen.binding.referCodeInput.setText("NOPE");
        // An unknown referral code shows an error dialog that the second button closes.
        screen.binding.verifyButton.performClick();
        Replies.await(() -> screen.dialog.isShowing());
        assertEquals("Invalid referral code", message(screen.dialogBinding));
        screen.dialogBinding.secondButton.performClick();

        screen.binding.referCodeInput.setText(demoCode);
        screen.binding.verifyButton.performClick();
        // A valid code disables the verify button and retitles the dialog congratulations.
        Replies.await(() -> !screen.binding.verifyButton.isEnabled());
        assertEquals(screen.getString(R.string.congratulations), screen.dialogBinding.titleText.getText().toString());
        // The action request built with these arguments returns Bob's balance, which is expected
        // to be 150 after the claim.
        ApiResponse balance = api.postAction(AppUtils.buildRequest("", 6, 0)).execute().body();
        assertEquals("150", balance.getBalance());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inviteCopiesAndSharesTheReferralCode() throws Exception {
        Replies.signIn("demo@example.com", "demo123");
        InviteActivity screen = open(InviteActivity.class);
        // The session's referral code must match the screen text, the clipboard and the shared
        // message.
        String code = App.session.getReferralCode();
        assertEquals(code, ((TextView) screen.findViewById(R.id.referCode)).getText().toString());
        screen.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.shareButton).performClick();
        // Share starts a chooser; the actual share intent is carried in its EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Use my referral code " + code + " on signup."));
        // Both the how-it-works and help links open a screen with extra type invite.
        screen.findViewById(R.id.howItWorks).performClick();
        Intent faq = shadowOf(screen).getNextStartedActivity();
        assertEquals("invite", faq.getStringExtra("type"));
        screen.findViewById(R.id.help).performClick();
        assertEquals("invite", shadowOf(screen).getNextStartedActivity().getStringExtra("type"));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
        // Back only finishes the screen; no further activity is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void loginAndSignupLinksAndTheirOfflineWarning() {
        FrontLogin login = open(FrontLogin.class);
        login.findViewById(R.id.forgotPassword).performClick();
        assertEquals(ForgotPassword.class.getName(), next(login));
        login.findViewById(R.id.signupLink).performClick();
        assertEquals(FrontSignup.class.getName(), next(login));
        login.findViewById(R.id.authLink).performClick();
        // The auth link opens Constants.AUTH_LINK as the intent data.
        assertEquals(Constants.AUTH_LINK, shadowOf(login).getNextStartedActivity().getDataString());
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // When offline, the login click toasts the no-internet text with a cross mark.
        login.findViewById(R.id.loginButton).performClick();
        assertEquals("\u2717 " + login.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        FrontSignup signup = open(FrontSignup.class);
        signup.findViewById(R.id.authLink).performClick();
        assertEquals(Constants.AUTH_LINK, shadowOf(signup).getNextStartedActivity().getDataString());
        signup.onBackPressed();
        // On signup's exit dialog the first button leaves for the home launcher, unlike
        // LoginMainActivity's, where the second button only dismisses.
        signup.exitDialog.findViewById(R.id.firstButton).performClick();
        assertTrue(shadowOf(signup).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // The login link starts FrontLogin and finishes signup; ForgotPassword's back link below
        // behaves the same.
        signup.findViewById(R.id.loginLink).performClick();
        assertEquals(FrontLogin.class.getName(), next(signup));
        assertTrue(signup.isFinishing());

        ForgotPassword forgot = open(ForgotPassword.class);
        forgot.findViewById(R.id.backToLogin).performClick();
        assertEquals(FrontLogin.class.getName(), next(forgot));
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void adRowsShowInNotificationsAndBothHistoryTabs() throws Exception {
        // adInterval is set to 1 and settings are reloaded, so the screens put an ad row after
        // each list row.
        Backend.setting("adInterval", 1);
        App.settings = api.getSettings().execute().body();
        Replies.signIn("demo@example.com", "demo123");
        // Coins are earned and then redeemed for r3, giving a -50 coin row on top and a Wallet 10
        // reward row.
        api.postAction(AppUtils.buildRequest("100", 1, 0)).execute();
        assertEquals("201", api.redeem("r3", "9000000000").execute().body().getCode());
        String ad = RuntimeEnvironment.getApplication().getString(R.string.ad);

        NotificationActivity notifications = open(NotificationActivity.class);
        // Two notifications, each followed by an ad: 4 children, with the ad at index 1.
        Replies.await(() -> notifications.binding.recyclerView.getChildCount() == 4);
        assertEquals(ad, ((TextView) notifications.binding.recyclerView.getChildAt(1)).getText().toString());

        History history = open(History.class);
        ViewGroup coins = history.findViewById(R.id.recyclerView);
        // Three coin rows, each followed by an ad: 6 children, the newest -50 row first and an ad
        // right after it.
        Replies.await(() -> coins.getChildCount() == 6);
        assertEquals("-50", ((TextView) coins.getChildAt(0).findViewById(R.id.amount)).getText().toString());
        assertEquals(ad, ((TextView) coins.getChildAt(1)).getText().toString());
        history.rewardTab.performClick();
        ViewGroup rewards = history.findViewById(R.id.recyclerView);
        // One reward row plus one ad.
        Replies.await(() -> rewards.getChildCount() == 2);
        View row = rewards.getChildAt(0);
        assertEquals("Wallet 10", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // more_detail expands the row's remark layout.
        row.findViewById(R.id.more_detail).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.lyt_remark).getVisibility());
        assertEquals(ad, ((TextView) rewards.getChildAt(1)).getText().toString());
        // a reward row that showed a paid reward hides its status for a pending one
        List<RewardItem> items = new ArrayList<>(api.getHistory().execute().body());
        items.add(0, new Gson().fromJson("{\"details\":\"9000000000\",\"title\":\"Paid\",\"status\":\"Success\"}", RewardItem.class));
        // A standalone adapter binds one holder twice: first the Success item added at position 0,
        // then the pending r3 item. more_detail must go from visible to gone when the holder is
        // reused.
        TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(history, items);
        RecyclerView.ViewHolder paid = adapter.onCreateViewHolder(rewards, 1);
        adapter.onBindViewHolder(paid, 0);
        assertEquals(View.VISIBLE, paid.itemView.findViewById(R.id.more_detail).getVisibility());
        adapter.onBindViewHolder(paid, 1);
        assertEquals(View.GONE, paid.itemView.findViewById(R.id.more_detail).getVisibility());
    }

    @Test
    public void httpErrorRepliesShowTryAgainLater() throws Exception {
        // An HTTP 500 with an empty body is fed straight into each callback, with null passed for
        // the call.
        Response<ApiResponse> error = Response.error(500, ResponseBody.create("", null));
        ForgotPassword forgot = open(ForgotPassword.class);
        String tryAgain = forgot.getString(R.string.try_again_later);
        new ForgotPasswordCallback(forgot).onResponse(null, error);
        assertEquals(tryAgain, message(forgot.dialogBinding));
        // ForgotPassword shows try again later and stays in the send stage.
        assertTrue(forgot.sendOtpStage);
        new ResetPasswordCallback(forgot).onResponse(null, error);
        // Reset errors appear in an AlertDialog, not in the custom dialog.
        assertEquals(tryAgain, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Replies.signIn("demo@example.com", "demo123");
        ReferBonusActivity refer = open(ReferBonusActivity.class);
        new ReferBonusOtpCallback(refer).onResponse(null, error);
        assertEquals(tryAgain, message(refer.dialogBinding));
        assertFalse(refer.otpSent);
        Profile profile = open(Profile.class);
        new DeleteAccountCallback(profile).onResponse(null, error);
        // A failed delete keeps the session logged in and the profile open.
        assertTrue(App.session.isLoggedIn());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void unreachableBackendEndsTheLoaders() throws Exception {
        // With the backend stopped before the screens open, both screens must hide their loaders
        // and show their empty layouts.
        Backend.stop();
        NotificationActivity notifications = open(NotificationActivity.class);
        FaqActivity faq = open(FaqActivity.class);
        Replies.await(() -> notifications.binding.emptyLayout.getVisibility() == View.VISIBLE && faq.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notifications.binding.loadingAnimation.getVisibility());
        assertEquals(View.GONE, faq.binding.shimmerLayout.getVisibility());
    }
}
