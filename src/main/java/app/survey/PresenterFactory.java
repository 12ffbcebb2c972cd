package app.survey;

import functions.Block;
import internal.FunctionBase;
import repository.RepositoryModule;

/**
 * Reads RepositoryModule.apiAdapter, which must be set before this factory runs.
 */
public final class PresenterFactory extends FunctionBase implements Block {
    public static final PresenterFactory instance = new PresenterFactory();

    @Override // functions.Block
    public final Object invoke() {
        SurveyRepositoryAdapter apiAdapter = RepositoryModule.apiAdapter;
        return new SurveyApiClient(apiAdapter);
    }
}
