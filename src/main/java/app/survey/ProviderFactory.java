package app.survey;

import crash.CrashReporter;
import functions.Block;
import app.analytics.user.HandlerFactory;
import internal.FunctionBase;
import logging.ConsoleLogger;

/**
 * Reads the five HandlerFactory.reporter fields, which must be set before this runs. Pairs a
 * console logger with a crash reporter built from them.
 */
public final class ProviderFactory extends FunctionBase implements Block {
    public static final ProviderFactory instance = new ProviderFactory();

    @Override // functions.Block
    public final Object invoke() {
        ConsoleLogger consoleLogger = new ConsoleLogger();
        SdkConfig config = HandlerFactory.reporterConfig;
        ConfigProvider configProvider = HandlerFactory.reporterConfigProvider;
        SurveyController controller = HandlerFactory.reporterController;
        UserProvider user = HandlerFactory.reporterUser;
        AppKeySource keySource = HandlerFactory.reporterKeySource;
        return new LoggerDelegate(consoleLogger, new CrashReporter(config, configProvider, controller, user, keySource));
    }
}
