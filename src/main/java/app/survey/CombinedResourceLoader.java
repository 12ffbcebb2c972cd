/*
 * Implements the asset cache over two repositories: saving content, preparing the cache and batch
 * cache checks go straight to the primary one, while a single-asset request reads the primary
 * first and, only when it reports NotFound, reads the fallback and writes the bytes back into the
 * primary. Each path turns success into a Unit result and otherwise passes on the failure it
 * received.
 */
package app.survey;

import java.util.List;

/**
 * Everything comes from the primary loader. Only single-asset fetches fall back to the second
 * loader.
 */
public final class CombinedResourceLoader implements AssetCache {
    public final SurveyRepository fallbackLoader;
    public final SurveyRepository primaryLoader;

    public CombinedResourceLoader(SurveyRepository primaryLoader, SurveyRepository fallbackLoader) {
        this.primaryLoader = primaryLoader;
        this.fallbackLoader = fallbackLoader;
    }

    @Override
    public final Result<kotlin.Unit> saveContent(String content) {
        return this.primaryLoader.saveContent(content);
    }

    @Override
    public final Result<kotlin.Unit> prepareCache() {
        return this.primaryLoader.prepareCache();
    }

    @Override
    public final Result<kotlin.Unit> cacheAsset(SurveyAsset asset) {
        Result cached = this.primaryLoader.loadBytes(asset);
        // Any failure other than NotFound from the primary, such as a read error, is returned as
        // it is, and the fallback is not tried.
        if (!(cached instanceof Result.Failure.NotFound)) {
            if (cached instanceof Result.Success) {
                return new Result.Success(kotlin.Unit.INSTANCE);
            }
            return (Result.Failure) cached;
        }
        // Missing from the primary loader: fetch from the fallback and store it in the primary one.
        Result downloaded = this.fallbackLoader.loadBytes(asset);
        if (downloaded instanceof Result.Success) {
            byte[] bytes = (byte[]) ((Result.Success) downloaded).value;
            // Writing the downloaded bytes into the primary lets a later call find the asset
            // there; if this save fails, its failure is returned even though the download itself
            // worked.
            Result saved = this.primaryLoader.saveFile(asset, bytes);
            if (saved instanceof Result.Success) {
                return new Result.Success(kotlin.Unit.INSTANCE);
            }
            return (Result.Failure) saved;
        }
        return (Result.Failure) downloaded;
    }

    @Override
    public final Result<kotlin.Unit> checkCached(List<SurveyAsset> list) {
        return this.primaryLoader.checkCached(list);
    }
}
