/*
 * Declares the survey service calls: error events, template and byte loading, response submission,
 * and event logging without a result.
 */
package app.survey;

import kotlin.Unit;

public interface SurveyApi {
    Result<Unit> sendErrorEvent(String event);
    Result<String> loadTemplate(String fileName);
    Result<Unit> submitResponse(String endpoint, String json);
    void logEvent(SdkConfiguration config);
    Result<byte[]> loadBytes(String filename);
}
