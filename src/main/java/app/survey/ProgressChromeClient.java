/*
 * A WebChromeClient that republishes each page-load progress value through an observable, which
 * starts at 0.
 */
package app.survey;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {

    public final ObservableValue<Integer> progress = new ObservableValue<>(0);

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.progress.setValue(newProgress);
    }
}
