/*
 * Builds a survey panel that starts hidden and owns three RelativeLayouts and one survey web view,
 * and reacts to the presenter through three listeners: the panel-state one removes the view when
 * the panel closes, the event one loads the cached page when OverlayParams are posted on the
 * channel, and the visibility one shows or hides the panel. setupPanel places the bottom bar and
 * the web view's layout in a given container, sizing the page from the stored width and height
 * percentages of the panel's parent. attachWebView and detachWebView move a web view into and out
 * of the primary layout.
 */
package app.survey;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import common.ViewBindings;

/**
 * A survey panel: a container holding the primary layout (the survey web view, sized by the
 * width and height percentages) and the secondary layout (the bottom bar). It starts hidden.
 */
public class SurveyPanel extends RelativeLayout {
    public boolean dismissed;
    public int savedLayerType;
    /**
     * Taken from ViewBindings rather than passed in, so ViewBindings.serviceController and
     * eventChannel must be set before any panel is constructed.
     */
    public final ServiceController panelController;
    public final ObservableValue.Listener<Boolean> panelStateObserver;
    public final EventChannel eventBus;
    public final ObservableValue.Listener<Object> eventListener;
    public final SurveyDataStore store;
    private final RelativeLayout container;
    private final RelativeLayout primaryLayout;
    private final RelativeLayout secondaryLayout;
    private final WebViewWrapper webView;
    private final ObservableValue.Listener<Boolean> visibilityObserver;

    public SurveyPanel(Context context, PanelSettings settings, SurveyDataStore store, androidx.appcompat.widget.DialogHolder dialogHolder) {
        super(context);
        this.store = store;
        this.panelController = ViewBindings.serviceController;
        this.eventBus = ViewBindings.eventChannel;
        // Starts GONE; visibilityObserver makes it VISIBLE once the visibility state it is fed
        // turns true.
        setVisibility(GONE);
        container = new RelativeLayout(context);
        primaryLayout = new RelativeLayout(context);
        secondaryLayout = new RelativeLayout(context);
        SurveyViewHolder holder = new SurveyViewHolder();
        // The view is read from holder right after invoke, so WebViewInitTask must have filled
        // viewRef by the time invoke returns.
        new WebViewInitTask(holder, context, 0).invoke();
        webView = holder.viewRef.get();
        panelStateObserver = open -> {
            if (!open) {
                new SurveyViewRemover(this, 0).invoke();
            }
        };
        // Only an OverlayParams event triggers a load; any other event object on the channel is
        // ignored.
        eventListener = event -> {
            if (event instanceof OverlayParams) {
                post(this::loadSurveyPage);
            }
        };
        // post runs setVisibility on the view's UI thread whatever thread publishes the value.
        visibilityObserver = visible -> post(() -> setVisibility(visible ? VISIBLE : GONE));
    }

    /** Loads the cached survey page. */
    public void loadSurveyPage() {
        webView.loadUrl("file://" + getContext().getCacheDir() + "/pollfish/index.html");
    }

    public static RelativeLayout getPrimaryLayout(SurveyPanel panel) {
        return panel.primaryLayout;
    }

    public static RelativeLayout getSecondaryLayout(SurveyPanel panel) {
        return panel.secondaryLayout;
    }

    /** Lays out the primary layout (sized by the percentages) and the bottom bar in the container. */
    public static void setupPanel(SurveyPanel panel, RelativeLayout container) {
        OverlayParams params = panel.store.getParams();
        View parent = (View) panel.getParent();
        // Integer arithmetic, truncating: a 1080x1920 parent at 90% width and 70% height gives
        // 972x1344; with no parent both fall back to MATCH_PARENT.
        int width = parent == null ? LayoutParams.MATCH_PARENT : parent.getWidth() * panel.getWidthPercentage() / 100;
        int height = parent == null ? LayoutParams.MATCH_PARENT : parent.getHeight() * panel.getHeightPercentage() / 100;
        // A parent not yet laid out reports a size of 0, which would give a zero-size page, so
        // either zero resets both dimensions to MATCH_PARENT.
        if (width == 0 || height == 0) {
            width = LayoutParams.MATCH_PARENT;
            height = LayoutParams.MATCH_PARENT;
        }
        if (params != null && params.configuration.backgroundColor != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
            // configured colours must be valid colour strings.
            container.setBackgroundColor(Color.parseColor(params.configuration.backgroundColor));
        }
        if (params != null && params.configuration.mediationBottomViewBackgroundColor != null) {
            panel.secondaryLayout.setBackgroundColor(Color.parseColor(params.configuration.mediationBottomViewBackgroundColor));
        }
        // A fresh id is generated on every call.
        panel.secondaryLayout.setId(View.generateViewId());
        // Removing both layouts first lets setupPanel run again on the same container and re-add
        // them instead of failing in addView because they already have that parent.
        container.removeView(panel.primaryLayout);
        container.removeView(panel.secondaryLayout);
        // The bar is 48dp tall and pinned to the bottom; the page is centred independently, with
        // no rule keeping it above the bar.
        LayoutParams bar = new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(container, 48));
        bar.addRule(ALIGN_PARENT_BOTTOM);
        container.addView(panel.secondaryLayout, bar);
        LayoutParams page = new LayoutParams(width, height);
        page.addRule(CENTER_IN_PARENT);
        container.addView(panel.primaryLayout, page);
    }

    public RelativeLayout getSurveyPanelContainer() {
        return container;
    }

    public WebViewWrapper getWebView() {
        return webView;
    }

    public void attachWebView(WebViewWrapper view) {
        // The view is added only when it has no parent, so a view already inside any layout is
        // left where it is.
        if (view.getParent() == null) {
            primaryLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void detachWebView(WebViewWrapper view) {
        // Only a RelativeLayout parent is detached from; under any other parent the view stays
        // put.
        if (view.getParent() instanceof RelativeLayout) {
            ((RelativeLayout) view.getParent()).removeView(view);
        }
    }

    public ServiceController getController() {
        return panelController;
    }

    public ObservableValue.Listener<Boolean> getVisibilityObserver() {
        return visibilityObserver;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The hook runs before the superclass detaches, the mirror of onAttachedToWindow where it
        // runs after.
        onDetached();
        super.onDetachedFromWindow();
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public int getHeightPercentage() {
        OverlayParams params = store.getParams();
        // With no params loaded the percentage is 100, i.e. the full parent size;
        // getWidthPercentage below does the same.
        return params == null ? 100 : params.configuration.heightPercentage;
    }

    public int getWidthPercentage() {
        OverlayParams params = store.getParams();
        return params == null ? 100 : params.configuration.widthPercentage;
    }
}
