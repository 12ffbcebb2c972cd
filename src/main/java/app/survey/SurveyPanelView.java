/*
 * A survey panel that fills its parent, at 100 percent width and height. The constructor re-adds
 * the panel container. When the display options ask for showOnCreate, it also attaches the panel
 * to the parent and announces the opening to the page script and the controller. onAttached and
 * onDetached add and remove the same three observers, so panel-state, event-bus and visibility
 * updates reach the view only while it is attached.
 */
package app.survey;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class SurveyPanelView extends SurveyPanel {

    public SurveyPanelView(ViewGroup parent, PanelSettings configuration, SurveyDataStore store, androidx.appcompat.widget.DialogHolder dialogHolder) {
        super(parent.getContext(), configuration, store, dialogHolder);

        // Removing the container before adding it keeps it a single child, appended after any
        // views the superclass created.
        removeView(this.getSurveyPanelContainer());
        addView(this.getSurveyPanelContainer());
        // Comparing with true through areEqual makes a null showOnCreate count as false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(configuration.getDisplayOptions().showOnCreate, true)) {
            // The earlier layer type is stored in savedLayerType before hardware layering is
            // forced.
            savedLayerType = this.getLayerType();
            this.setLayerType(LAYER_TYPE_HARDWARE, null);
            // The attach-and-announce steps run only while the panel is not yet VISIBLE.
            if (this.getVisibility() != VISIBLE) {
                parent.addView(this, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                this.setVisibility(VISIBLE);
                WebViewWrapper surveyWebView = this.getWebView();
                if (surveyWebView != null) {
                    surveyWebView.loadUrl("javascript:Pollfish.mobile.interface.panelOpened();");
                }
                this.getController().notifyPanelOpened();
                parent.requestLayout();
            }
        }
    }

    @Override
    public void onAttached() {
        // Each registration here has a matching removal in onDetached, and the two methods must
        // stay paired.
        panelController.getPanelState().addListener(this.panelStateObserver);
        eventBus.register(this.eventListener);
        getController().getVisibilityState().addListener(this.getVisibilityObserver());
    }

    @Override
    public void onDetached() {
        panelController.getPanelState().removeListener(this.panelStateObserver);
        eventBus.unregister(this.eventListener);
        getController().getVisibilityState().removeListener(this.getVisibilityObserver());
    }

    @Override
    public int getHeightPercentage() {
        return 100;
    }

    @Override
    public int getWidthPercentage() {
        return 100;
    }
}
