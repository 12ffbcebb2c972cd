/*
 * String-keyed survey storage: save or load bytes by tag, save content, and prepare or check the
 * cache, each result wrapped in a Result.
 */
package app.survey;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;

public interface SurveyService {
    Result<Uri> saveFile(String tag, byte[] data);

    Result saveContent(String content);

    Result<Unit> prepareCache();

    Result<Unit> checkCached(List<String> tags);

    Result<byte[]> loadBytes(String tag);
}
