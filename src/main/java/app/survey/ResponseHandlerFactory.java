package app.survey;

import functions.Block;
import internal.FunctionBase;
import repository.RepositoryModule;

/**
 * The local source comes first and the remote second. Both are read from RepositoryModule at call
 * time.
 */
public final class ResponseHandlerFactory extends FunctionBase implements Block {
    public static final ResponseHandlerFactory instance = new ResponseHandlerFactory();

    @Override // functions.Block
    public final Object invoke() {
        ResourceSource localSource = RepositoryModule.localSource;
        ResourceSource remoteSource = RepositoryModule.remoteSource;
        return new CombinedResourceLoader(localSource, remoteSource);
    }
}
