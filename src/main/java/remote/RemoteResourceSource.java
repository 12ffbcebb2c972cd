package remote;

import android.net.Uri;

import java.util.List;

import app.survey.Result;
import app.survey.SurveyApi;
import app.survey.SurveyFilter;
import app.survey.SurveyRepository;
import kotlin.Unit;

/** Survey assets on the server; only downloads are possible. */
public final class RemoteResourceSource implements SurveyRepository {
    public final SurveyApi api;

    public RemoteResourceSource(SurveyApi api) {
        this.api = api;
    }

    @Override
    public Result<byte[]> loadBytes(SurveyFilter filter) {
        return api.loadBytes(filter.resourcePath);
    }

    @Override
    public Result<Unit> saveContent(String content) {
        throw new UnsupportedOperationException("the server store is read by path only");
    }

    @Override
    public Result<Uri> saveFile(SurveyFilter filter, byte[] bytes) {
        throw new UnsupportedOperationException("the server store is read-only");
    }

    @Override
    public Result<Unit> prepareCache() {
        throw new UnsupportedOperationException("the server store is read by path only");
    }

    @Override
    public Result<Unit> checkCached(List<SurveyFilter> filters) {
        throw new UnsupportedOperationException("the server store is read by path only");
    }
}
