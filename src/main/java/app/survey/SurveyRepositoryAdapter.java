/*
 * Adapts SurveyRepository onto a SurveyService held as an untyped delegate. Every call casts the
 * delegate, so a non-SurveyService delegate fails with ClassCastException on first use.
 * saveContent and prepareCache pass straight through. The asset-based calls reduce each
 * SurveyAsset to its path.
 */
package app.survey;

import java.util.ArrayList;
import java.util.List;

public final class SurveyRepositoryAdapter implements SurveyRepository {

    public Object delegate;

    public SurveyRepositoryAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Result saveContent(String content) {
        return ((SurveyService) delegate).saveContent(content);
    }

    @Override
    public Result saveFile(SurveyAsset asset, byte[] bytes) {
        // Only the asset's resourcePath reaches the service.
        return ((SurveyService) delegate).saveFile(asset.resourcePath, bytes);
    }

    @Override
    public Result loadBytes(SurveyAsset asset) {
        return ((SurveyService) delegate).loadBytes(asset.resourcePath);
    }

    @Override
    public Result prepareCache() {
        return ((SurveyService) delegate).prepareCache();
    }

    @Override
    public Result checkCached(List assets) {
        SurveyService delegate = (SurveyService) this.delegate;
        // Paths keep the order of the assets. An empty list passes an empty list on.
        ArrayList<String> paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(assets, 10));
        for (Object item : assets) {
            // Every element must be a SurveyAsset, or this cast throws.
            SurveyAsset asset = (SurveyAsset) item;
            paths.add(asset.resourcePath);
        }

        return delegate.checkCached(paths);
    }
}
