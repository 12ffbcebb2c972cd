/*
 * Wraps the asset-caching step as a Callable for SurveyLoadTask's batch; call hands the
 * configuration's assets to the owner's cache loader and returns that loader's Result.
 */
package jobs;

import java.util.concurrent.Callable;

import app.survey.OverlayParams;
import app.survey.Result;
import app.survey.SurveyLoadTask;

/** The asset step of SurveyLoadTask's batch: caches the configuration's assets. */
public final class LoaderCallable implements Callable<Result> {
    public final SurveyLoadTask owner;
    public final OverlayParams params;
    public final int kind;

    public LoaderCallable(SurveyLoadTask owner, OverlayParams params, int kind) {
        this.owner = owner;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Result call() {
        return owner.cacheLoader.run(params.configuration.assets);
    }
}
