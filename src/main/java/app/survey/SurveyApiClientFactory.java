/*
 * Wraps the repository adapter held in RepositoryModule in a SurveyApiClient; the field is read at
 * invoke time, so it must be set before the first call.
 */
package app.survey;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import repository.RepositoryModule;

public final class SurveyApiClientFactory extends FunctionBase implements Function0 {
    public static final SurveyApiClientFactory instance = new SurveyApiClientFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SurveyRepositoryAdapter apiAdapter = RepositoryModule.apiAdapter;
        return new SurveyApiClient(apiAdapter);
    }
}
