/*
 * Only the page-facing contract: getDeviceInfo and getFromServer return text to the page, and
 * every other call returns nothing.
 */
package app.survey;

/** What the survey page can ask of the app, and the native events of the page. */
public interface JavascriptBridge {
    void close();

    void closeAndNoShow();

    String getDeviceInfo();

    String getFromServer();

    void hideMediationViews();

    void noSurveyFound();

    void notifyVideoEnd();

    void onSurveyClosed();

    void onSurveyDone();

    void onWebLoaded();

    void openWeb();

    void openWebsite(String url);

    void openWebsiteInWebview(String url);

    void sendToServer(String target, String payload, boolean flag);

    /**
     * Two overloads, taking two or three strings; implementations must provide both.
     */
    void sentDataOfUserConsentToServer(String target, String payload);

    void sentDataOfUserConsentToServer(String target, String payload, String extra);

    /**
     * Can be called with or without a data string; implementations must handle both forms.
     */
    void setSurveyCompleted();

    void setSurveyCompleted(String data);

    void showToastMsg(String message);

    void textFieldFocus();

    void textFieldUnFocus();

    void userNotEligible();

    void userRejectedSurvey();

    void webViewLoaded();
}
