/*
 * Kotlin Function0 singleton whose every invoke builds a new SurveyServerClient from the api key
 * in HandlerFactory.sdkConfiguration; if that field is still null, invoke throws
 * NullPointerException.
 */
package app.survey;

import kotlin.jvm.functions.Function0;
import app.analytics.user.HandlerFactory;
import internal.FunctionBase;

/**
 * Needs HandlerFactory.sdkConfiguration to be set before the first getTransport() call.
 */
public final class SurveyServerClientFactory extends FunctionBase implements Function0 {
    public static final SurveyServerClientFactory instance = new SurveyServerClientFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SdkConfiguration config = HandlerFactory.sdkConfiguration;
        return new SurveyServerClient(config.apiKey);
    }
}
