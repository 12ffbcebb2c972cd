package app.survey;

import java.util.List;
import java.util.concurrent.Callable;

import domain.UseCase;
import jobs.LoaderCallable;
import usecase.BaseUseCase;
import kotlin.collections.CollectionsKt;

/**
 * Loads a survey in three steps: page, cache preparation, then a background batch. Any failure
 * stops the chain and is returned unchanged.
 */
public final class SurveyLoadTask extends BaseUseCase {
    public final UseCase cacheLoader;
    public final UseCase cachePreparer;
    public final UseCase contentSaver;
    public final UseCase pageLoader;
    public final BackgroundDispatcher executor;

    public SurveyLoadTask(UseCase pageLoader, UseCase cacheLoader, UseCase contentSaver,
                          UseCase cachePreparer, BackgroundDispatcher executor) {
        super(executor);
        this.pageLoader = pageLoader;
        this.cacheLoader = cacheLoader;
        this.contentSaver = contentSaver;
        this.cachePreparer = cachePreparer;
        this.executor = executor;
    }

    @Override
    public Result execute(Object input) {
        SdkConfiguration config = (SdkConfiguration) input;
        if (config == null) return Result.Failure.MissingInput.INSTANCE;

        Result pageResult = this.pageLoader.run(config);
        // Anything other than Success is treated as a Failure here, so the page loader must return
        // only these two kinds.
        if (!(pageResult instanceof Result.Success)) return (Result.Failure) pageResult;
        OverlayParams overlayParams = (OverlayParams) ((Result.Success) pageResult).value;

        Result prepareResult = this.cachePreparer.run(config.signature);
        // Only an explicit Failure stops the load. The prepare result's value is not used further.
        if (prepareResult instanceof Result.Failure) return (Result.Failure) prepareResult;

        // Run both follow-up tasks as one batch; a failure of the batch is passed on
        List tasks = CollectionsKt.listOf(new Callable[]{
                new SurveyCallable(this, overlayParams),
                new LoaderCallable(this, overlayParams, 1)
        });
        Result batchResult = this.executor.pool.runAll(tasks);

        // The batch's own values are dropped. On success the caller gets the overlay params from
        // the page loader.
        return batchResult instanceof Result.Success
                ? new Result.Success(overlayParams)
                : (Result.Failure) batchResult;
    }
}
