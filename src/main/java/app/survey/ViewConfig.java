package app.survey;

/**
 * Supplies the theme, API key and user id for a view.
 */
public interface ViewConfig {
    SdkConfiguration getTheme();

    String getApiKey();

    String getUserId();
}
