/*
 * The bridge between page JavaScript and native survey code. On Android 4.2 and later, a WebView
 * exposes only methods annotated @JavascriptInterface to script once the object is registered
 * through addJavascriptInterface. The @Override members redeclare JavascriptBridge methods here to
 * add that annotation. onSurveyClosed, onSurveyDone and onWebLoaded are declared without @Override
 * or the annotation, so script cannot call them through the bridge.
 */
package app.survey;

import android.webkit.JavascriptInterface;

public interface WebBridge extends JavascriptBridge {
    @Override
    @JavascriptInterface
    void close();

    @Override
    @JavascriptInterface
    void closeAndNoShow();

    /**
     * The returned String reaches the calling script as a JavaScript string.
     */
    @Override
    @JavascriptInterface
    String getDeviceInfo();

    @Override
    @JavascriptInterface
    String getFromServer();

    @Override
    @JavascriptInterface
    void hideMediationViews();

    @Override
    @JavascriptInterface
    void noSurveyFound();

    @Override
    @JavascriptInterface
    void notifyVideoEnd();

    void onSurveyClosed();

    void onSurveyDone();

    void onWebLoaded();

    @Override
    @JavascriptInterface
    void openWeb();

    @Override
    @JavascriptInterface
    void openWebsite(String url);

    @Override
    @JavascriptInterface
    void openWebsiteInWebview(String url);

    /**
     * Script supplies all three arguments; the boolean arrives as a Java boolean.
     */
    @Override
    @JavascriptInterface
    void sendToServer(String target, String payload, boolean flag);

    @Override
    @JavascriptInterface
    void sentDataOfUserConsentToServer(String target, String payload);

    @Override
    @JavascriptInterface
    void sentDataOfUserConsentToServer(String target, String payload, String extra);

    @Override
    @JavascriptInterface
    void setSurveyCompleted();

    @Override
    @JavascriptInterface
    void setSurveyCompleted(String data);

    @Override
    @JavascriptInterface
    void showToastMsg(String message);

    @Override
    @JavascriptInterface
    void textFieldFocus();

    @Override
    @JavascriptInterface
    void textFieldUnFocus();

    @Override
    @JavascriptInterface
    void userNotEligible();

    @Override
    @JavascriptInterface
    void userRejectedSurvey();

    @Override
    @JavascriptInterface
    void webViewLoaded();
}
