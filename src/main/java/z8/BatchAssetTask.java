package z8;

import java.util.concurrent.Callable;

import app.survey.BatchResourceLoader;
import app.survey.Result;
import app.survey.SurveyAsset;

/** One asset of a BatchResourceLoader batch: fetches the filter through the loader's repository. */
public final class BatchAssetTask implements Callable<Result> {
    public final BatchResourceLoader owner;
    public final SurveyAsset filter;
    public final int kind;

    public BatchAssetTask(BatchResourceLoader owner, SurveyAsset filter, int kind) {
        this.owner = owner;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Result call() {
        return owner.assetCache.cacheAsset(filter);
    }
}
