package app.survey;

import functions.Block;
import internal.FunctionBase;
import repository.RepositoryModule;

/**
 * Reads RepositoryModule.surveyState and config at call time, so both must be set first.
 */
public final class ApiClientFactory extends FunctionBase implements Block {
    public static final ApiClientFactory instance = new ApiClientFactory();

    @Override // functions.Block
    public final Object invoke() {
        SurveyState surveyState = RepositoryModule.surveyState;
        SdkConfig config = RepositoryModule.config;
        return new CachedStringSource(surveyState, config.cacheSetting);
    }
}
