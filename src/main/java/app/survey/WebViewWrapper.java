/*
 * WebView with JavaScript, DOM storage and file access enabled that registers itself as the page's
 * "Android" JavaScript interface. Each bridge call looks up the controller in
 * ViewBindings.serviceController and maps the page's request onto it: closing calls hide, outcomes
 * become onPageEvent codes, the data getters read the controller's params, and sendToServer wraps
 * the page's target and payload in a ServerRequest. Bridge methods are called on a WebView
 * background thread, so those that touch views post their work to a main-looper Handler.
 */
package app.survey;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import common.ViewBindings;

/**
 * The survey's web view and the page's bridge (exposed to the page as "Android"): the page's
 * requests go to the presenter in ViewBindings.serviceController.
 */
public class WebViewWrapper extends WebView implements WebViewBridge, WebBridge {
    public final ProgressChromeClient chromeClient = new ProgressChromeClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public WebViewWrapper(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(true);
        setWebChromeClient(chromeClient);
        setOnKeyListener(new FocusKeyListener(this));
        // On API 17 and later only the methods annotated @JavascriptInterface are callable from
        // the page; onSurveyClosed, onSurveyDone and onWebLoaded are reached only through their
        // annotated wrappers or native callers.
        addJavascriptInterface(this, "Android");
    }

    /** Runs a javascript: URL in the page, on the main thread. */
    public void runScript(String script) {
        // The script is passed to loadUrl as a javascript: URL; posting lets this be called from
        // any thread.
        main.post(() -> loadUrl(script));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // super returns null when the view takes no text input, and then no wrapper is made.
        return connection == null ? null : new FocusReleasingInputConnection(connection, this);
    }

    private static ServiceController controller() {
        // Looked up on every call rather than cached, so a controller replaced in ViewBindings is
        // used by the next bridge call.
        return ViewBindings.serviceController;
    }

    @Override
    @JavascriptInterface
    public void close() {
        controller().hide();
    }

    @Override
    @JavascriptInterface
    public void closeAndNoShow() {
        // Same as userRejectedSurvey: REJECTED notifies the server and then closes the panel.
        controller().onPageEvent(ServiceController.REJECTED);
    }

    @Override
    @JavascriptInterface
    public String getDeviceInfo() {
        OverlayParams params = controller().getParams();
        // Without loaded params the page gets an empty JSON object here, while getFromServer
        // returns null.
        return params == null ? "{}" : params.deviceInfo.json;
    }

    @Override
    @JavascriptInterface
    public String getFromServer() {
        OverlayParams params = controller().getParams();
        return params == null ? null : params.configuration.content;
    }

    @Override
    @JavascriptInterface
    public void hideMediationViews() {
        // Walks up the view tree to the nearest SurveyPanel; if the view is not inside one,
        // nothing is hidden.
        main.post(() -> {
            ViewParent parent = getParent();
            while (parent != null && !(parent instanceof SurveyPanel)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                SurveyPanel.getSecondaryLayout((SurveyPanel) parent).setVisibility(GONE);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void noSurveyFound() {
        controller().onPageEvent(ServiceController.NOT_AVAILABLE);
    }

    @Override
    @JavascriptInterface
    public void notifyVideoEnd() {
        // The page plays and ends its video itself; nothing native waits for it.
    }

    @Override
    public void onSurveyClosed() {
        controller().hide();
    }

    @Override
    public void onSurveyDone() {
        controller().onPageEvent(ServiceController.COMPLETED);
    }

    @Override
    public void onWebLoaded() {
        // Sets the controller's visibility state directly, which a subscribed panel's
        // visibilityObserver turns into VISIBLE.
        controller().getVisibilityState().setValue(true);
    }

    @Override
    @JavascriptInterface
    public void openWeb() {
        // getUrl is read inside the posted task because WebView methods must be called on the main
        // thread.
        main.post(() -> openWebsite(getUrl()));
    }

    @Override
    @JavascriptInterface
    public void openWebsite(String url) {
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void openWebsiteInWebview(String url) {
        main.post(() -> loadUrl(url));
    }

    /** Posts the page's JSON payload to the target path, with the base parameters. */
    @Override
    @JavascriptInterface
    public void sendToServer(String target, String payload, boolean flag) {
        // The configuration is read when the page calls, and the request object carries that same
        // configuration.
        SdkConfiguration config = controller().getConfiguration();
        controller().sendToServer(new ServerRequest() {
            @Override
            public SdkConfiguration getConfiguration() {
                return config;
            }

            @Override
            public String getEndpoint() {
                return target;
            }

            @Override
            public String getBody() {
                return payload;
            }
        });
    }

    @Override
    @JavascriptInterface
    public void sentDataOfUserConsentToServer(String target, String payload) {
        sendToServer(target, payload, false);
    }

    @Override
    @JavascriptInterface
    public void sentDataOfUserConsentToServer(String target, String payload, String extra) {
        // Both consent overloads forward target and payload unchanged; extra is not passed on.
        sendToServer(target, payload, false);
    }

    @Override
    @JavascriptInterface
    public void setSurveyCompleted() {
        onSurveyDone();
    }

    @Override
    @JavascriptInterface
    public void setSurveyCompleted(String data) {
        // data is not passed on; both overloads report COMPLETED, which leaves the panel open.
        onSurveyDone();
    }

    @Override
    @JavascriptInterface
    public void showToastMsg(String message) {
        main.post(() -> Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show());
    }

    @Override
    @JavascriptInterface
    public void textFieldFocus() {
        // Focus changes are posted because bridge calls arrive off the main thread;
        // textFieldUnFocus does the same.
        main.post(this::requestFocus);
    }

    @Override
    @JavascriptInterface
    public void textFieldUnFocus() {
        main.post(this::clearFocus);
    }

    @Override
    @JavascriptInterface
    public void userNotEligible() {
        // NOT_ELIGIBLE, like NOT_AVAILABLE, also closes the panel through onPageEvent.
        controller().onPageEvent(ServiceController.NOT_ELIGIBLE);
    }

    @Override
    @JavascriptInterface
    public void userRejectedSurvey() {
        controller().onPageEvent(ServiceController.REJECTED);
    }

    @Override
    @JavascriptInterface
    public void webViewLoaded() {
        // The annotated entry point the page calls; it forwards to onWebLoaded, which has no
        // annotation.
        onWebLoaded();
    }
}
