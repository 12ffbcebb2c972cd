package app.survey;

import java.util.List;

import kotlin.Unit;

/**
 * SurveyLoader uses only fetchSurveyById and maps a null result to Empty.
 */
public interface SurveyRepository2 {
    Result<Unit> fetchSurveys();
    Result<Unit> fetchSurveyById(String id);
    Result<Unit> fetchSurveysByFilters(List<SurveyFilter> filters);
    Result<Unit> fetchSurveysByFilter(SurveyFilter filter);
}
