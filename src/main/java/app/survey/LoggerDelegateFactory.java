/*
 * Builds the SDK logger, which pairs a console logger with a CrashReporter made from the five
 * reporter fields of HandlerFactory. Those fields are read when invoke runs, so SdkInitializer
 * assigns them just before it reads its logger holder.
 */
package app.survey;

import app.ui.views.CrashReporter;
import kotlin.jvm.functions.Function0;
import app.analytics.user.HandlerFactory;
import internal.FunctionBase;
import logging.ConsoleLogger;

public final class LoggerDelegateFactory extends FunctionBase implements Function0 {
    public static final LoggerDelegateFactory instance = new LoggerDelegateFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConsoleLogger consoleLogger = new ConsoleLogger();
        SdkConfiguration config = HandlerFactory.reporterConfig;
        ConfigProvider configProvider = HandlerFactory.reporterConfigProvider;
        SurveyController controller = HandlerFactory.reporterController;
        SurveyStore user = HandlerFactory.reporterUser;
        SurveyApi keySource = HandlerFactory.reporterKeySource;
        return new LoggerDelegate(consoleLogger, new CrashReporter(config, configProvider, controller, user, keySource));
    }
}
