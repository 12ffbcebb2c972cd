package app.survey;

import java.util.List;

import model.Survey;

/**
 * SurveyLoader uses only fetchSurveyById and maps a null result to Empty.
 */
public interface SurveyRepository2 {
    Result<Survey> fetchSurveys();
    Result<Survey> fetchSurveyById(String id);
    Result<Survey> fetchSurveysByFilters(List<SurveyFilter> filters);
    Result<Survey> fetchSurveysByFilter(SurveyFilter filter);
}
