/*
 * A SurveyRepository over SurveyApi that can only load data. loadBytes passes the asset's resource
 * path to the API and returns its Result unchanged. The save, cache-preparing and cache-checking
 * methods throw UnsupportedOperationException.
 */
package remote;

import android.net.Uri;

import java.util.List;

import app.survey.Result;
import app.survey.SurveyApi;
import app.survey.SurveyAsset;
import app.survey.SurveyRepository;
import kotlin.Unit;

/** Survey assets on the server; only downloads are possible. */
public final class RemoteResourceSource implements SurveyRepository {
    public final SurveyApi api;

    public RemoteResourceSource(SurveyApi api) {
        this.api = api;
    }

    @Override
    public Result<byte[]> loadBytes(SurveyAsset filter) {
        // Only resourcePath is read from the filter; its other fields play no part in the request.
        return api.loadBytes(filter.resourcePath);
    }

    @Override
    public Result<Unit> saveContent(String content) {
        // The throw escapes to the caller rather than coming back as a Result failure.
        throw new UnsupportedOperationException("the server store is read by path only");
    }

    @Override
    public Result<Uri> saveFile(SurveyAsset filter, byte[] bytes) {
        throw new UnsupportedOperationException("the server store is read-only");
    }

    @Override
    public Result<Unit> prepareCache() {
        throw new UnsupportedOperationException("the server store is read by path only");
    }

    @Override
    public Result<Unit> checkCached(List<SurveyAsset> filters) {
        throw new UnsupportedOperationException("the server store is read by path only");
    }
}
