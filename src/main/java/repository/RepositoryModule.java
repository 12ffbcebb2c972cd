/*
 * Static holders that the repository factories read. Every field is null until it is assigned. The
 * context is held weakly, so get() can return null once that Context has been collected.
 */
package repository;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.survey.SdkConfiguration;
import app.survey.SurveyRepository;
import app.survey.SurveyRepositoryAdapter;
import app.survey.SurveyState;

/** Inputs of the repository factories, published by SdkInitializer. */
public final class RepositoryModule {
    public static WeakReference<Context> contextRef;
    public static SurveyState surveyState;
    public static SdkConfiguration config;
    public static SurveyRepositoryAdapter apiAdapter;
    public static SurveyRepository localSource;
    public static SurveyRepository remoteSource;
}
