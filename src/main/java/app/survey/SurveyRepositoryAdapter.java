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
    public Result saveContent(String content) {
        return ((SurveyService) delegate).saveContent(content);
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
    public Result prepareCache() {
        return ((SurveyService) delegate).prepareCache();
    }

    @Override
    public Result checkCached(List filters) {
        SurveyService delegate = (SurveyService) this.delegate;
        // Paths keep the order of the filters. An empty list passes an empty list on.
        ArrayList<String> paths = new ArrayList<>(nc.f_2.Y(filters));
        for (Object survey : filters) {
            SurveyFilter surveyFilter = (SurveyFilter) survey;
            paths.add(surveyFilter.resourcePath);
        }

        return delegate.checkCached(paths);
    }
}
