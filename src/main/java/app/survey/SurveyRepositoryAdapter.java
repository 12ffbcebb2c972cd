package app.survey;

import java.util.ArrayList;
import java.util.List;

public final class SurveyRepositoryAdapter implements SurveyRepository {

    /**
     * Must be a SurveyService. Each call casts it and throws ClassCastException otherwise.
     */
    public Object delegate;

    public SurveyRepositoryAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Result loadSurvey(String surveyId) {
        return ((SurveyService) delegate).loadSurvey(surveyId);
    }

    @Override
    public Result saveFile(SurveyFilter filter, byte[] bytes) {
        // Only the filter's resourcePath reaches the service.
        return ((SurveyService) delegate).saveFile(filter.resourcePath, bytes);
    }

    @Override
    public Result loadBytes(SurveyFilter filter) {
        return ((SurveyService) delegate).loadBytes(filter.resourcePath);
    }

    @Override
    public Result loadSurveys() {
        return ((SurveyService) delegate).loadSurveys();
    }

    @Override
    public Result loadSurveyList(List filters) {
        SurveyService delegate = (SurveyService) this.delegate;
        // Paths keep the order of the filters. An empty list passes an empty list on.
        ArrayList<String> versions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filters, 10));
        for (Object survey : filters) {
            SurveyFilter surveyFilter = (SurveyFilter) survey;
            versions.add(surveyFilter.resourcePath);
        }

        return delegate.loadSurveyList(versions);
    }
}
