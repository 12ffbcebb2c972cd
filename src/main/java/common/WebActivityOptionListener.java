/*
 * Handles a tap on one item of a list dialog of reason strings. It reads the chosen reason, calls
 * x(true) on the activity and reloads the activity's url in its WebView when one exists. When both
 * ids and the shared repository are present, it sends a leave-survey request carrying the reason,
 * queued asynchronously with LeaveSurveyCallback. Otherwise the request is skipped without notice.
 */
package common;

import ai.bitlabs.sdk.WebActivity;

import android.content.DialogInterface;
import android.webkit.WebView;

import app.analytics.user.LeaveSurveyCallback;

public final class WebActivityOptionListener implements DialogInterface.OnClickListener {

    public final WebActivity activity;
    public final String[] options;

    public WebActivityOptionListener(WebActivity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's index, so an index outside options throws
        // ArrayIndexOutOfBoundsException.
        String reason = this.options[which];

        this.activity.x(true);
        WebView webView = this.activity.v;

        if (webView != null) {
            String url = this.activity.y;
            // A missing url is only checked when the WebView exists. It is reported through
            // Intrinsics.throwUninitializedPropertyAccessException and then throws.
            if (url == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }

            webView.loadUrl(url);
        }

        String primaryId = this.activity.z;

        // The request is sent only when primaryId, secondaryId and the repository are all
        // non-null.
        if (primaryId != null) {
            String secondaryId = this.activity.A;
            if (secondaryId != null) {
                b.BitLabsRepository repository = BitLabsHolder.repository;

                if (repository != null) {
                    repository.api.leaveSurvey(primaryId, secondaryId, new dto.LeaveRequest(reason)).enqueue(new LeaveSurveyCallback());
                }
            }
        }
    }
}
