/*
 * Combines the local and remote survey repositories held in RepositoryModule into one resource
 * loader; both fields are read when invoke runs, so they must be assigned before the first call.
 */
package app.survey;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import repository.RepositoryModule;

public final class CombinedResourceLoaderFactory extends FunctionBase implements Function0 {
    public static final CombinedResourceLoaderFactory instance = new CombinedResourceLoaderFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SurveyRepository localSource = RepositoryModule.localSource;
        SurveyRepository remoteSource = RepositoryModule.remoteSource;
        return new CombinedResourceLoader(localSource, remoteSource);
    }
}
