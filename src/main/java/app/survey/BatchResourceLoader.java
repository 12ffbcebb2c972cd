package app.survey;

import domain.UseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one background task per asset, then hands the list to the fallback use case only if every
 * task succeeded.
 */
public final class BatchResourceLoader extends UseCase {
    public final BackgroundDispatcher dispatcher;
    public final UseCase fallback;
    public final AssetCache assetCache;

    public BatchResourceLoader(AssetCache assetCache, UseCase fallback, BackgroundDispatcher dispatcher) {
        this.assetCache = assetCache;
        this.fallback = fallback;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Result load(Object input) {
        Result result;
        // Input must be a List of SurveyAsset or null. Any other type throws ClassCastException
        // here or in the loop.
        List assets = (List) input;
        if (assets != null) {
            ArrayList tasks = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(assets, 10));
            Iterator it = assets.iterator();
            while (it.hasNext()) {
                tasks.add(new z8.BatchAssetTask(this, (SurveyAsset) it.next(), 1));
            }
            // Any result that is not Success is returned as a Failure, so runAll must produce one
            // of the two.
            Result background = this.dispatcher.pool.runAll(tasks);
            Result.Success success = background instanceof Result.Success ? (Result.Success) background : null;
            // Only when every item succeeded is the list handed on to the next use case.
            result = success != null ? this.fallback.load(assets) : (Result.Failure) background;
        } else {
            // A null list fails at once. No task starts and the fallback is not called.
            result = Result.Failure.MissingInput.INSTANCE;
        }
        return result;
    }
}
