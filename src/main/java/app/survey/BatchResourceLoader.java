package app.survey;

import domain.UseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one background task per filter, then hands the list to the fallback use case only if every
 * task succeeded.
 */
public final class BatchResourceLoader extends UseCase {
    public final BackgroundDispatcher dispatcher;
    public final UseCase fallback;
    public final SurveyRepository2 handler;

    public BatchResourceLoader(SurveyRepository2 surveyRepository2, UseCase useCase, BackgroundDispatcher backgroundDispatcher) {
        this.handler = surveyRepository2;
        this.fallback = useCase;
        this.dispatcher = backgroundDispatcher;
    }

    @Override
    public final Result load(Object obj) {
        Result failure;
        // Input must be a List of SurveyFilter or null. Any other type throws ClassCastException
        // here or in the loop.
        List arrayList = (List) obj;
        if (arrayList != null) {
            BackgroundDispatcher backgroundDispatcher = this.dispatcher;
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(new z8.BatchAssetTask(this, (SurveyFilter) it.next(), 1));
            }
            // Any result that is not Success is returned as a Failure, so runAll must produce one
            // of the two.
            Result background = backgroundDispatcher.pool.runAll(arrayList2);
            Result.Success success = background instanceof Result.Success ? (Result.Success) background : null;
            // Only when every item succeeded is the list handed on to the next use case.
            failure = success != null ? this.fallback.load(arrayList) : (Result.Failure) background;
        } else {
            // A null list fails at once. No task starts and the fallback is not called.
            failure = Result.Failure.MissingInput.INSTANCE;
        }
        return failure;
    }
}
