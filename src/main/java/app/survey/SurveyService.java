package app.survey;

import android.net.Uri;

import java.util.List;

import mc.i_2;

/**
 * SurveyRepository's operations, keyed by plain strings instead of filters.
 */
public interface SurveyService {
    Result<Uri> saveFile(String tag, byte[] data);

    Result loadSurvey(String tag);

    Result<i_2> loadSurveys();

    Result<i_2> loadSurveyList(List<String> tags);

    Result<byte[]> loadBytes(String tag);
}
