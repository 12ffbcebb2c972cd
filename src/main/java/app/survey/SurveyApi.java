package app.survey;

import model.Survey;

/**
 * Survey backend operations. All but logEvent return their outcome wrapped in a Result.
 */
public interface SurveyApi {
    Result<Survey> fetchConfig(String deviceId);
    Result<String> loadTemplate(String fileName);
    Result<Survey> submitResponse(String endpoint, String json);
    void logEvent(SdkConfiguration config);
    Result<byte[]> loadBytes(String filename);
}
