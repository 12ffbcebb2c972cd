/*
 * Takes a list of assets, appends the index page as a web asset, and returns the asset cache's
 * answer on whether the whole list is cached.
 */
package app.survey;

import domain.UseCase;

import java.util.ArrayList;
import java.util.List;

public final class IndexHtmlRequestHandler extends UseCase {
    public final AssetCache assetCache;

    public IndexHtmlRequestHandler(AssetCache assetCache) {
        this.assetCache = assetCache;
    }

    @Override
    public final Result load(Object input) {
        Result result;
        List filters = (List) input;
        // A null input gives MissingInput instead of throwing; a non-List input has already thrown
        // ClassCastException at the cast above.
        if (filters == null) {
            result = Result.Failure.MissingInput.INSTANCE;
        } else {
            // Copying into a new list keeps the added index entry out of the caller's list.
            ArrayList assets = new ArrayList();
            assets.addAll(filters);
            // The index page is always fetched together with the requested assets.
            assets.add(new SurveyAsset("/index.html", "", AssetType.WEB_ASSET));
            result = this.assetCache.checkCached(assets);
        }
        return result;
    }
}
