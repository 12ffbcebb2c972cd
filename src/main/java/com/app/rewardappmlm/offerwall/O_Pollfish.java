/*
 * Shows a survey through a process-wide PollfishManager, with this activity receiving its outcome
 * callbacks. onCreate builds SdkOptions from the intent's API key and the session user id. On the
 * first launch it creates the manager; on later launches it rebuilds the running manager around
 * this activity. To do that, it detaches the old session's observers, shuts down the dispatcher's
 * executors, and applies a fresh configuration, static view bindings and a new session. Both paths
 * then ask the service to show. Of the callbacks, opening and receiving a survey dismiss the
 * dialog, and closing or having no survey finishes the activity.
 */
package com.app.rewardappmlm.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.app.rewardappmlm.App;
import com.beingcoderz.seetube.R;

import runnables.ToastRunnable;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import threading.DispatcherExecutors;

import listeners.ClosedListener;
import listeners.SurveyNotAvailableListener;
import listeners.OpenedListener;
import listeners.SurveyReceivedListener;

import app.survey.BackgroundDispatcher;
import app.survey.IndicatorConfig;
import app.survey.SdkConfiguration;
import app.survey.SdkInitializer;
import app.survey.ServiceController;
import app.survey.SurveyListeners;
import app.survey.SdkSession;

import configfactory.SdkConfigFactory;

import common.ViewBindings;

import surveymanager.PollfishManager;

import surveyoptions.SdkOptions;

public class O_Pollfish extends Activity implements OpenedListener,
        ClosedListener,
        SurveyReceivedListener,
        SurveyNotAvailableListener {

    public ProgressDialog progressDialog;
    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        Bundle extras = getIntent().getExtras();
        String apiKey = extras.getString("apikey");

        // An empty user id becomes null, so the options carry no id rather than "".
        String userId = App.session.getUserId();
        if (userId.isEmpty()) {
            userId = null;
        }
        // The publisher id comes from the same session user id and gets the same empty-to-null
        // rule.
        String publisherId = App.session.getUserId();
        if (publisherId.isEmpty()) {
            publisherId = null;
        }
        Boolean rewardMode = false;

        // A missing or empty key stops setup before any shared manager state is touched.
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("`API KEY should not be empty`");
        }
        SdkOptions sdkOptions = new SdkOptions(apiKey, userId, publisherId, rewardMode, true, true);

        if (PollfishManager.instance == null) {
            // First launch: the manager is built from the options and this activity, and no
            // teardown is needed.
            PollfishManager.instance = new PollfishManager(sdkOptions, this);
        } else {
            PollfishManager manager = PollfishManager.instance;
            if (manager != null) {
                // re-initialise the running instance with the new options
                manager.listeners = null;
                manager.initializer.getService().reset();
                // The old session's observers are removed from its controller and notifier so it
                // stops receiving events once replaced below.
                SdkSession oldStateHolder = manager.initializer.sdkSession;
                oldStateHolder.controller.getObservable().removeListener(oldStateHolder.controllerObserver);
                oldStateHolder.notifier.unregister(oldStateHolder.notifierObserver);

                // The dispatcher singleton is created lazily if it does not exist yet.
                BackgroundDispatcher dispatcher = BackgroundDispatcher.instance;
                if (dispatcher == null) {
                    dispatcher = new BackgroundDispatcher(BackgroundDispatcher.executor);
                    BackgroundDispatcher.instance = dispatcher;
                }
                DispatcherExecutors store = dispatcher.pool;
                // shutdownNow interrupts running tasks and drops queued ones on both the event and
                // task executors; the casts assume both fields hold ExecutorService instances.
                ExecutorService eventExecutor = (ExecutorService) store.eventExecutor;
                if (eventExecutor != null) {
                    eventExecutor.shutdownNow();
                }
                ExecutorService taskExecutor = (ExecutorService) store.taskExecutor;
                if (taskExecutor != null) {
                    taskExecutor.shutdownNow();
                }

                // A weak reference lets the manager point at this activity without keeping it
                // alive after it finishes.
                manager.activityRef = new WeakReference<>(this);
                SdkInitializer initializer = manager.initializer;
                Objects.requireNonNull(initializer);
                // release mode unless the app is debuggable
                SdkConfiguration configuration = SdkConfigFactory.create(sdkOptions,
                        (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0);
                // Settings, session and service all take the same configuration. For a debuggable
                // build, FLAG_DEBUGGABLE is set, the masked value is non-zero, and false is passed
                // to the factory.
                initializer.getSettings().apply(configuration);
                initializer.getSession().reset();
                initializer.getService().applyConfiguration(configuration);
                IndicatorConfig indicatorConfig = new IndicatorConfig(configuration.indicatorPosition, configuration.indicatorPadding);
                ServiceController controller = initializer.getService();
                // The new session below is built from these static bindings, so they must be set
                // first.
                ViewBindings.indicatorConfig = indicatorConfig;
                ViewBindings.serviceController = controller;
                initializer.attachContext(this);
                SdkSession stateHolder = new SdkSession(ViewBindings.serviceController, ViewBindings.eventChannel);
                stateHolder.contextRef = new WeakReference<>(this);
                // The session is bound to this activity by weak reference and starts with state 2,
                // replacing the old session detached above.
                stateHolder.state = 2;
                initializer.sdkSession = stateHolder;
                // This activity receives the outcome callbacks it implements.
                manager.listeners = PollfishManager.listenersOf(this);
            }
        }

        // Reached on both the first and the later launches, so show runs once per onCreate.
        PollfishManager manager = PollfishManager.instance;
        if (manager != null) {
            manager.initializer.getService().show();
        }

    }

    @Override
    public void onSurveyOpened() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSurveyClosed() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onSurveyNotAvailable() {
        // The toast is posted to the UI thread, so it shows there whichever thread delivers this
        // callback.
        this.runOnUiThread(new ToastRunnable(this, getString(R.string.survey_not_available), Toast.LENGTH_SHORT));
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onSurveyReceived() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Receiving a survey closes the manager but does not finish the activity; an
        // IllegalArgumentException from close is logged instead of propagated.
        try {
            PollfishManager manager = PollfishManager.instance;
            if (manager != null) {
                PollfishManager.close(manager);
            }
        } catch (IllegalArgumentException e) {
            Log.e("Pollfish", e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

}
