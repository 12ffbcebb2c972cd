/*
 * A contract that turns a SurveyRequest into a SurveyConfiguration wrapped in a Result.
 */
package app.survey;

public interface ResourceLoader {
    Result<SurveyConfiguration> load(SurveyRequest request);
}
