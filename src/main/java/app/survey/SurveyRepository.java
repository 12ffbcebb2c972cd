package app.survey;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;

/**
 * Survey storage keyed by SurveyFilter, with each outcome returned as a Result.
 */
public interface SurveyRepository {

    Result<Unit> saveContent(String content);

    Result<Uri> saveFile(SurveyFilter filter, byte[] bytes);

    Result<byte[]> loadBytes(SurveyFilter filter);

    Result<Unit> prepareCache();

    Result<Unit> checkCached(List<SurveyFilter> filters);
}
