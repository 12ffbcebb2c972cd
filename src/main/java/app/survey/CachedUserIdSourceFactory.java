/*
 * Builds the user id source from the survey state and configured user id held in RepositoryModule;
 * those static fields are read at invoke time, so they must already be assigned.
 */
package app.survey;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import repository.RepositoryModule;

public final class CachedUserIdSourceFactory extends FunctionBase implements Function0 {
    public static final CachedUserIdSourceFactory instance = new CachedUserIdSourceFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SurveyState surveyState = RepositoryModule.surveyState;
        SdkConfiguration config = RepositoryModule.config;
        return new CachedUserIdSource(surveyState, config.userId);
    }
}
