package app.survey;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;

/**
 * Survey storage keyed by SurveyAsset, with each outcome returned as a Result.
 */
public interface SurveyRepository {

    Result<Unit> saveContent(String content);

    Result<Uri> saveFile(SurveyAsset asset, byte[] bytes);

    Result<byte[]> loadBytes(SurveyAsset asset);

    Result<Unit> prepareCache();

    Result<Unit> checkCached(List<SurveyAsset> assets);
}
