/*
 * Shows the survey panel full-screen in a plain FrameLayout, built from the shared
 * ServiceController that ViewBindings holds. The activity listens to the controller's visibility
 * state and finishes when it turns false. Back presses only ask the controller to hide, and that
 * listener then ends the activity. onDestroy undoes onCreate's setup by removing the listener and
 * the panel.
 */
package com.pollfish.internal;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.survey.ObservableValue;
import app.survey.OverlayActivityAction;
import app.survey.PanelSettings;
import app.survey.ServiceController;
import app.survey.SurveyPanelRefresher;
import app.survey.SurveyPanelView;
import app.survey.SurveyViewRemover;
import app.survey.SurveyPanel;
import common.ViewBindings;

/**
 * Shows the received survey full-screen: a survey panel with the cached page. It finishes when the
 * presenter hides the panel; leaving it closes the panel.
 */
public class PollfishOverlayActivity extends Activity {
    public SurveyPanel panel;
    private ServiceController controller;
    /**
     * May be called off the main thread, so finish is posted to the UI thread.
     */
    private final ObservableValue.Listener<Boolean> visibilityListener = visible -> {
        if (!visible) {
            runOnUiThread(this::finish);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = ViewBindings.serviceController;
        // With no controller or no params there is nothing to show, so the activity ends at once
        // and panel stays null.
        if (controller == null || controller.getParams() == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        panel = new SurveyPanelView(root, new PanelSettings(false), controller, new androidx.appcompat.widget.DialogHolder());
        root.addView(panel);
        panel.setVisibility(FrameLayout.VISIBLE);
        new SurveyPanelRefresher(panel).invoke();
        panel.loadSurveyPage();
        controller.getVisibilityState().addListener(visibilityListener);
        new OverlayActivityAction(this).invoke();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly; finishing follows when the visibility
        // listener sees false.
        controller.hide();
    }

    @Override
    protected void onDestroy() {
        // panel is set only once onCreate gets past its controller check, so this also guards the
        // controller calls below.
        if (panel != null) {
            controller.getVisibilityState().removeListener(visibilityListener);
            new SurveyViewRemover(panel, 1).invoke();
            // Also hides the controller when the activity is destroyed without a back press.
            controller.hide();
        }
        super.onDestroy();
    }
}
