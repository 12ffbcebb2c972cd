/*
 * Survey web view that reports failed page loads to the ErrorReporter given at construction, as an
 * ERROR-level UnexpectedError wrapping an IOException with the error description and URL.
 */
package app.survey;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The survey web view; a page that fails to load is reported to the reporter. */
public final class SurveyView extends WebViewWrapper {
    public final ErrorReporter reporter;

    public SurveyView(Context context, ErrorReporter reporter) {
        super(context);
        this.reporter = reporter;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for subresources such as images or scripts are ignored; only main-frame
                // failures are reported, and nothing is reported without a reporter.
                if (SurveyView.this.reporter != null && request.isForMainFrame()) {
                    SurveyView.this.reporter.report(LogLevel.ERROR, new Result.Failure.UnexpectedError(
                            new java.io.IOException(error.getDescription() + " loading " + request.getUrl())));
                }
            }
        });
    }
}
