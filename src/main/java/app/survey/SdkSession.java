/*
 * Subscribes to the controller's integer outcome events and to the notifier in its constructor, so
 * it starts listening as soon as it is built. Both listeners only post work to a main-thread
 * Handler; the manager's listeners and the context are looked up when that work is set up or runs,
 * not when the session is built.
 */
package app.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.internal.PollfishOverlayActivity;

import java.lang.ref.WeakReference;

import surveymanager.PollfishManager;

/**
 * Joins a presenter to the app: delivers its outcome events to the manager's listeners and opens
 * the overlay activity when the presenter asks to show the panel, both on the main thread.
 */
public final class SdkSession {
    public final ServiceController controller;
    public final ObservableValue.Listener<Integer> controllerObserver;
    public final EventChannel notifier;
    public final ObservableValue.Listener<Object> notifierObserver;
    /**
     * Null until set from outside; while it is null or the context is collected, overlay requests
     * are dropped.
     */
    public WeakReference<Context> contextRef;
    public int state;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SdkSession(ServiceController controller, EventChannel notifier) {
        this.controller = controller;
        this.notifier = notifier;
        this.controllerObserver = event -> {
            PollfishManager manager = PollfishManager.instance;
            // With no manager or no listeners at the time of the event, the event is dropped, not
            // queued.
            SurveyListeners listeners = manager == null ? null : manager.listeners;
            if (listeners != null) {
                // The SurveyListeners object is captured now, but its individual callback fields
                // are read only when the posted task runs.
                main.post(() -> deliver(listeners, event));
            }
        };
        this.notifierObserver = event -> {
            // Any other event on the channel is ignored.
            if (event instanceof OverlayParams) {
                main.post(this::openOverlay);
            }
        };
        controller.getObservable().addListener(controllerObserver);
        notifier.register(notifierObserver);
    }

    /** Calls the listeners registered when the event happened. */
    private static void deliver(SurveyListeners listeners, int event) {
        // At most one callback runs; an unknown code or an unset callback does nothing.
        if (event == ServiceController.RECEIVED && listeners.surveyReceivedListener != null) {
            listeners.surveyReceivedListener.onSurveyReceived();
        } else if (event == ServiceController.NOT_AVAILABLE && listeners.surveyNotAvailableListener != null) {
            listeners.surveyNotAvailableListener.onSurveyNotAvailable();
        } else if (event == ServiceController.OPENED && listeners.openedListener != null) {
            listeners.openedListener.onSurveyOpened();
        } else if (event == ServiceController.CLOSED && listeners.closedListener != null) {
            listeners.closedListener.onSurveyClosed();
        } else if (event == ServiceController.COMPLETED && listeners.surveyCompletedListener != null) {
            listeners.surveyCompletedListener.onSurveyCompleted();
        } else if (event == ServiceController.NOT_ELIGIBLE && listeners.userNotEligibleListener != null) {
            listeners.userNotEligibleListener.onUserNotEligible();
        } else if (event == ServiceController.REJECTED && listeners.userRejectedSurveyListener != null) {
            listeners.userRejectedSurveyListener.onUserRejectedSurvey();
        }
    }

    private void openOverlay() {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PollfishOverlayActivity.class);
        // Starting an activity from a non-Activity context requires a new task on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
