/*
 * Builds and runs the home screen. onCreate first applies the stored language, then inflates the
 * layout and creates the banner, announcement and language dialogs. It wires the buttons, tiles
 * and drawer entries to listener classes and starts the slider, home-action, banner and review
 * requests. onResume refreshes the shown balance on every return. The listener classes receive
 * this activity, whose public fields and methods such as onMenuClick and setLanguage are open to
 * them. Choosing a language stores it and recreates the activity, which runs onCreate again under
 * the new locale.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.offerwall.offers.OfferwallActivity;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapters.ActionListAdapter;
import app.listeners.BannerCallback;
import app.listeners.MainDialogClickListener;
import app.listeners.MainDrawerClickListener;
import app.listeners.MainInviteClickListener;
import app.listeners.MainLinksClickListener;
import app.listeners.MainNavClickListener;
import app.listeners.MainPromoClickListener;
import app.listeners.ObjectCallback;
import app.listeners.SliderCallback;
import app.ui.views.DrawerContentBinding;
import app.ui.views.HomeLayout;
import bindings.BannerDialogBinding;
import models.ActionItem;
import models.ApiResponse;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import review.InAppReviewManager;
import utils.AppUtils;
import utils.PrefManager;

/** The home screen: slider, banner, action list, earning tiles, drawer, daily reward and language. */
public class MainActivity extends Activity {
    public MainActivity context;
    public Binding binding;
    public DialogBinding dialogBinding;
    public PrefManager prefManager;
    /** The same preferences as prefManager (the language buttons use this name). */
    public PrefManager pref;
    public Dialog bannerDialog;
    /** The banner dialog under the name its close button (ActivityClickListener 6) uses. */
    public Dialog dialog;
    public Dialog announcementDialog;
    public Dialog languageDialog;
    public InAppReviewManager reviewManager;
    /**
     * Filled only by the home-actions reply, which appends to it; the adapter shows this same list
     * object.
     */
    public List<ActionItem.ActionItemHolder> actions = new ArrayList<>();
    public ActionListAdapter actionAdapter;

    public static final class Binding {
        public final DrawerLayout drawerLayout;
        /** The home content. */
        public final HomeLayout content;
        public final DrawerContentBinding drawer;

        /**
         * Built after setContentView; the home and drawer parts each wrap their own sub-view of
         * the layout.
         */
        Binding(Activity a) {
            drawerLayout = a.findViewById(R.id.drawerLayout);
            content = new HomeLayout(a.findViewById(R.id.content));
            drawer = new DrawerContentBinding(a.findViewById(R.id.drawer));
        }
    }

    /** The announcement dialog (layout dialog_announcement). */
    public static final class DialogBinding {
        public final TextView title;
        public final View icon;
        public final View message;
        public final View okButton;

        /**
         * Unlike PaymentActivity's DialogBinding, this one sets the dialog's content itself, so
         * the dialog needs no layout before it is passed in.
         */
        DialogBinding(Dialog dialog) {
            dialog.setContentView(R.layout.dialog_announcement);
            title = dialog.findViewById(R.id.announcementTitle);
            icon = dialog.findViewById(R.id.announcementIcon);
            message = dialog.findViewById(R.id.announcementMessage);
            okButton = dialog.findViewById(R.id.announcementOk);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        prefManager = App.session;
        pref = prefManager;
        // Applied before setContentView so the layout inflates with the chosen language's strings;
        // an empty or missing value keeps the system language.
        String language = pref.getString("SELECTED_LANGUAGE");
        if (!TextUtils.isEmpty(language)) {
            applyLocale(language);
        }
        setContentView(R.layout.activity_main);
        binding = new Binding(this);
        HomeLayout home = binding.content;

        bannerDialog = new Dialog(this);
        // Both names refer to one Dialog object, so showing or dismissing through either acts on
        // the banner.
        dialog = bannerDialog;
        BannerDialogBinding banner = new BannerDialogBinding(bannerDialog);
        announcementDialog = new Dialog(this);
        dialogBinding = new DialogBinding(announcementDialog);
        languageDialog = new Dialog(this);
        languageDialog.setContentView(R.layout.dialog_language);
        // Each button is identified by its listener class plus its number, and the same number can
        // mean different actions in different classes.
        languageDialog.findViewById(R.id.langEnglish).setOnClickListener(new MainDialogClickListener(this, 2));
        languageDialog.findViewById(R.id.langTurkish).setOnClickListener(new MainInviteClickListener(this, 3));
        languageDialog.findViewById(R.id.langSpanish).setOnClickListener(new MainLinksClickListener(this, 3));
        languageDialog.findViewById(R.id.langHindi).setOnClickListener(new MainPromoClickListener(this, 2));
        languageDialog.findViewById(R.id.langDefault).setOnClickListener(new MainDrawerClickListener(this, 3));

        findViewById(R.id.menuButton).setOnClickListener(new MainDrawerClickListener(this, 0));
        findViewById(R.id.announcementButton).setOnClickListener(new MainPromoClickListener(this, 0));
        // This button and the drawer's notifications entry both get MainNavClickListener 0, so
        // both do the same thing.
        findViewById(R.id.notificationButton).setOnClickListener(new MainNavClickListener(this, 0));
        findViewById(R.id.dailyButton).setOnClickListener(new MainDialogClickListener(this, 0));
        // The earning tiles start their screens directly with lambdas, with no listener class
        // involved.
        findViewById(R.id.tileSpin).setOnClickListener(v -> startActivity(new Intent(this, SpinActivity.class)));
        findViewById(R.id.tileScratch).setOnClickListener(v -> startActivity(new Intent(this, ScratchActivity.class)));
        findViewById(R.id.tileQuiz).setOnClickListener(v -> startActivity(new Intent(this, MathQuiz.class)));
        findViewById(R.id.tileVideo).setOnClickListener(v -> startActivity(new Intent(this, VideoActivity.class)));
        findViewById(R.id.tileArticle).setOnClickListener(v -> startActivity(new Intent(this, ArticleActivity.class)));
        findViewById(R.id.tileGames).setOnClickListener(v -> startActivity(new Intent(this, Games.class)));
        findViewById(R.id.tileOffers).setOnClickListener(v -> startActivity(new Intent(this, OfferwallActivity.class)));

        DrawerContentBinding drawer = binding.drawer;
        drawer.profile.setOnClickListener(new MainDrawerClickListener(this, 1));
        drawer.faq.setOnClickListener(new MainDrawerClickListener(this, 2));
        drawer.about.setOnClickListener(new MainDialogClickListener(this, 1));
        drawer.language.setOnClickListener(new MainInviteClickListener(this, 0));
        drawer.invite.setOnClickListener(new MainInviteClickListener(this, 1));
        drawer.share.setOnClickListener(new MainInviteClickListener(this, 2));
        drawer.referBonus.setOnClickListener(new MainLinksClickListener(this, 0));
        drawer.history.setOnClickListener(new MainLinksClickListener(this, 1));
        drawer.support.setOnClickListener(new MainLinksClickListener(this, 2));
        drawer.notifications.setOnClickListener(new MainNavClickListener(this, 0));
        drawer.rewards.setOnClickListener(new MainNavClickListener(this, 1));
        drawer.promote.setOnClickListener(new MainPromoClickListener(this, 1));

        actionAdapter = new ActionListAdapter(this, actions);
        home.actionList.setLayoutManager(new LinearLayoutManager(this));
        home.actionList.setAdapter(actionAdapter);

        ApiService api = ApiClient.getClient().create(ApiService.class);
        api.getSlider().enqueue(new SliderCallback(this, home.slider));
        api.getHomeActions().enqueue(new Callback<ActionItem>() {
            @Override
            public void onResponse(Call<ActionItem> call, Response<ActionItem> response) {
                // addAll appends, which works because this request is sent once per activity
                // instance, and a recreate builds a new instance with a new list.
                if (response.isSuccessful() && response.body().getData() != null) {
                    actions.addAll(response.body().getData());
                    actionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ActionItem> call, Throwable t) {
                // Only a failed call hides the list. A reply with an error status or null data
                // leaves it empty but visible.
                home.actionList.setVisibility(View.GONE);
            }
        });
        if (savedInstanceState == null) {
            // the banner pops up once per start, not again after a language change
            api.getBanner().enqueue(new BannerCallback(this, banner));
        }
        reviewManager = new InAppReviewManager();
        // ObjectCallback receives this activity and is added as a listener on the review-flow
        // request created just above.
        reviewManager.requestReviewFlow().addListener(new ObjectCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        HomeLayout home = binding.content;
        // The cached balance is shown at once, so a number appears even if the refresh below fails
        // or is slow.
        home.balanceText.setText(String.valueOf(prefManager.getBalance()));
        // then the balance the backend holds, which other screens' claims may have changed
        ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest("", 6, 0)).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Only a "201" reply updates the balance, both in preferences and on screen; any
                // other reply, or a failure, keeps the cached value.
                if (response.isSuccessful() && response.body().getCode().equals("201")) {
                    prefManager.setBalance(response.body().getBalance());
                    home.balanceText.setText(response.body().getBalance());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    /** The drawer's language entry: shows the language picker. */
    public void onMenuClick() {
        languageDialog.show();
    }

    /** Stores the chosen language and shows the screen again in it. */
    public void setLanguage(String code) {
        // Stored before recreate, because the new instance's onCreate reads SELECTED_LANGUAGE and
        // applies it before inflating its layout.
        pref.setString("SELECTED_LANGUAGE", code);
        applyLocale(code);
        // recreate passes a saved state to the new instance, so its onCreate skips the banner
        // request.
        recreate();
    }

    private void applyLocale(String code) {
        // Example: code "es" sets the process default locale and this Resources configuration, so
        // later lookups resolve to values-es resources where they exist.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
