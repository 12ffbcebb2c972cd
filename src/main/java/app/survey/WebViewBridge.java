package app.survey;

/** A view that carries the page bridge (the survey's web view). */
public interface WebViewBridge {
}
