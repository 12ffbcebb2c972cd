package app.survey;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;

/**
 * Survey storage keyed by SurveyFilter, with each outcome returned as a Result.
 */
public interface SurveyRepository {

    Result<Unit> loadSurvey(String surveyId);

    Result<Uri> saveFile(SurveyFilter filter, byte[] bytes);

    Result<byte[]> loadBytes(SurveyFilter filter);

    Result<Unit> loadSurveys();

    Result<Unit> loadSurveyList(List<SurveyFilter> filters);
}
