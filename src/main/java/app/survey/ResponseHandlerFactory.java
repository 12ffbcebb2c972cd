package app.survey;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import repository.RepositoryModule;

/**
 * The local source comes first and the remote second. Both are read from RepositoryModule at call
 * time.
 */
public final class ResponseHandlerFactory extends FunctionBase implements Function0 {
    public static final ResponseHandlerFactory instance = new ResponseHandlerFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SurveyRepository localSource = RepositoryModule.localSource;
        SurveyRepository remoteSource = RepositoryModule.remoteSource;
        return new CombinedResourceLoader(localSource, remoteSource);
    }
}
