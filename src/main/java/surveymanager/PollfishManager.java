/*
 * Builds the survey SDK's entry object from SdkOptions and an activity. The activity is held
 * weakly, the listener interfaces it implements are gathered into a SurveyListeners, and an
 * SdkInitializer is created from the same options and activity. The static close method hides the
 * panel through the initializer's service.
 */
package surveymanager;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.survey.SdkInitializer;
import app.survey.SurveyListeners;
import listeners.ClosedListener;
import listeners.OpenedListener;
import listeners.SurveyCompletedListener;
import listeners.SurveyNotAvailableListener;
import listeners.SurveyReceivedListener;
import listeners.UserNotEligibleListener;
import listeners.UserRejectedSurveyListener;
import surveyoptions.SdkOptions;

/**
 * The survey SDK's entry object: one per process, built from the app's options for an activity,
 * which receives the outcome callbacks it implements.
 */
public final class PollfishManager {
    public static PollfishManager instance;
    public SurveyListeners listeners;
    public SdkInitializer initializer;
    /**
     * A weak reference, so the manager does not keep a finished activity from being collected.
     */
    public WeakReference<Activity> activityRef;

    public PollfishManager(SdkOptions options, Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.listeners = listenersOf(activity);
        this.initializer = new SdkInitializer(options, activity);
    }

    /** The listeners among the activity's interfaces. */
    public static SurveyListeners listenersOf(Object host) {
        // Each of the seven slots holds the host cast to that listener type, or null if the host
        // does not implement it. An activity implementing only some of the interfaces gets nulls
        // for the rest.
        return new SurveyListeners(host instanceof OpenedListener ? (OpenedListener) host : null,
                host instanceof ClosedListener ? (ClosedListener) host : null,
                host instanceof SurveyCompletedListener ? (SurveyCompletedListener) host : null,
                host instanceof SurveyReceivedListener ? (SurveyReceivedListener) host : null,
                host instanceof SurveyNotAvailableListener ? (SurveyNotAvailableListener) host : null,
                host instanceof UserNotEligibleListener ? (UserNotEligibleListener) host : null,
                host instanceof UserRejectedSurveyListener ? (UserRejectedSurveyListener) host : null);
    }

    /** Closes the manager's survey panel if one is open. */
    public static void close(PollfishManager manager) {
        // A null manager, or one without an initializer, is rejected as an illegal argument rather
        // than ignored.
        if (manager == null || manager.initializer == null) {
            throw new IllegalArgumentException("PollfishManager is not initialised");
        }
        // hide() is called without checking here whether a panel is showing.
        manager.initializer.getService().hide();
    }
}
