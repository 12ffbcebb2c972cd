package app.survey;

import java.util.List;

import kotlin.Unit;

/**
 * SurveyLoader uses only saveContent and maps a null result to Empty.
 */
public interface AssetCache {
    Result<Unit> prepareCache();
    Result<Unit> saveContent(String content);
    Result<Unit> checkCached(List<SurveyAsset> assets);
    Result<Unit> cacheAsset(SurveyAsset asset);
}
