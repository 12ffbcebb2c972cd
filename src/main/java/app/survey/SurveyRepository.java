package app.survey;

import android.net.Uri;

import java.util.List;

import mc.i_2;

/**
 * Survey storage keyed by SurveyFilter, with each outcome returned as a Result.
 */
public interface SurveyRepository {

    Result<i_2> loadSurvey(String surveyId);

    Result<Uri> saveFile(SurveyFilter filter, byte[] bytes);

    Result<byte[]> loadBytes(SurveyFilter filter);

    Result<i_2> loadSurveys();

    Result<i_2> loadSurveyList(List<SurveyFilter> filters);
}
