package app.survey;

import android.content.Context;

import common.ViewBindings;
import surveyoptions.SdkOptions;
import di.Components;
import app.analytics.user.HandlerFactory;
import presentation.PresenterModule;
import remote.RemoteResourceSource;
import reporting.ErrorSender;
import repository.RepositoryModule;
import runtime.LazyHolder;
import strings.StringBuilders;
import configfactory.SdkConfigFactory;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.UUID;

/**
 * Wires the SDK's shared objects through static module fields and holders. The constructor's order
 * matters, because each holder's factory reads static fields that must already be set when its
 * get() runs.
 */
public final class SdkInitializer {
    public final LazyHolder configHolder;
    public final LazyHolder deviceHolder;
    public final LazyHolder appInfoHolder;
    public final LazyHolder userHolder;
    public final LazyHolder clientHolder;
    public final LazyHolder callbackHolder;
    public final LazyHolder presenterHolder;
    public final LazyHolder taskHolder;
    public final LazyHolder sdkStateHolder;
    public final LazyHolder serviceHolder;
    public final LazyHolder sessionHolder;
    public SdkSession sdkSession;

    public SdkInitializer(SdkOptions builder, Context context) {
        this.taskHolder = new LazyHolder<>(EventBusFactory.instance);
        this.serviceHolder = new LazyHolder<>(ControllerFactory.instance);
        this.configHolder = new LazyHolder<>(ActivityContextFactory.instance);
        SurveyContextFactory surveyContextFactory = new SurveyContextFactory();
        this.deviceHolder = new LazyHolder<>(surveyContextFactory);
        SessionFactory sessionFactory = new SessionFactory();
        this.sessionHolder = new LazyHolder<>(sessionFactory);
        this.appInfoHolder = new LazyHolder<>(AppKeyFactory.instance);
        this.sdkStateHolder = new LazyHolder<>(EmptyHandlerFactory.instance);
        this.userHolder = new LazyHolder<>(ApiClientFactory.instance);
        this.clientHolder = new LazyHolder<>(ProviderFactory.instance);
        this.callbackHolder = new LazyHolder<>(ResponseHandlerFactory.instance);
        this.presenterHolder = new LazyHolder<>(PresenterFactory.instance);

        // Release mode unless the host app is flagged as debuggable (ApplicationInfo.FLAG_DEBUGGABLE).
        SdkConfiguration config = SdkConfigFactory.create(builder, (context.getApplicationInfo().flags & 2) == 0);
        // AppKeyFactory reads this when getTransport() runs on the next lines.
        HandlerFactory.appKeyConfig = config;
        // SurveyContextFactory needs this reference when deviceHolder is read just below. A
        // collected context makes that read throw.
        Components.contextRef = new WeakReference<>(context);
        SurveyApi transport = getTransport();
        DeviceSource context2 = (DeviceSource) deviceHolder.get();
        ViewBindings.appKeySource = transport;
        ViewBindings.deviceSource = context2;
        ViewBindings.errorKeySource = getTransport();
        // SessionFactory reads ViewBindings.contextRef when sessionHolder is read below.
        ViewBindings.contextRef = new WeakReference<>(context);

        SurveyApi transportx = ViewBindings.appKeySource;
        SurveyRepositoryAdapter surveyRepositoryAdapter = new SurveyRepositoryAdapter(transportx);
        RemoteResourceSource remoteSource = new RemoteResourceSource(transportx);
        context2 = ViewBindings.deviceSource;
        SurveyRepositoryAdapter surveyRepositoryAdapter2 = new SurveyRepositoryAdapter(context2);
        // Throws if the context in ViewBindings.contextRef has been collected.
        SurveyState surveyState = (SurveyState) sessionHolder.get();

        // ApiClientFactory, ResponseHandlerFactory, PresenterFactory and ActivityContextFactory
        // read these fields. They are set before getConfig(), getUser() and the presenter and
        // callback holders are read.
        RepositoryModule.apiAdapter = surveyRepositoryAdapter;
        RepositoryModule.remoteSource = remoteSource;
        RepositoryModule.localSource = surveyRepositoryAdapter2;
        RepositoryModule.surveyState = surveyState;
        RepositoryModule.config = config;
        RepositoryModule.contextRef = new WeakReference<>(context);
        BackgroundDispatcher.executor = new threading.DispatcherExecutors();
        SurveyController controller = getController();
        ConfigProvider config1 = getConfig();
        SurveyStore user = getUser();
        SurveyApi transport2 = getTransport();

        // ProviderFactory reads these five fields when clientHolder is read on the next line.
        HandlerFactory.reporterConfig = config;
        HandlerFactory.reporterController = controller;
        HandlerFactory.reporterConfigProvider = config1;
        HandlerFactory.reporterUser = user;
        HandlerFactory.reporterKeySource = transport2;
        EventLogger client = (EventLogger) clientHolder.get();
        StringBuilder sb = StringBuilders.create("You are using Surveykit Android SDK v");
        // NoOpController, the controller this holder's factory builds, never returns a null
        // session, so this check does not throw.
        Objects.requireNonNull(getController().getSession());
        sb.append("6.3.0");
        sb.append(" in ");
        boolean release = config.releaseMode;
        sb.append(release ? "Release" : "Debug");
        sb.append(" mode.");
        client.logInfo(sb.toString(), null);
        ResourceLoader resourceLoader = (ResourceLoader) this.presenterHolder.get();
        SurveyRepository2 surveyRepository = (SurveyRepository2) callbackHolder.get();
        SurveyStore user5 = getUser();
        ConfigProvider config2 = getConfig();
        SurveyController surveyController = getController();
        SurveyApi transport3 = ViewBindings.errorKeySource;
        ErrorSender errorSender = new ErrorSender(transport3);
        EventLogger client2 = (EventLogger) clientHolder.get();
        BackgroundDispatcher dispatcherProvider2 = BackgroundDispatcher.instance;
        // The dispatcher provider is created only once. A provider left from an earlier
        // construction is kept along with its own dispatcher source, and then the set made above
        // goes unused.
        if (dispatcherProvider2 == null) {
            dispatcherProvider2 = new BackgroundDispatcher(BackgroundDispatcher.executor);
            BackgroundDispatcher.instance = dispatcherProvider2;
        }

        Components.resourceLoader = resourceLoader;
        Components.surveyRepository = surveyRepository;
        Components.user = user5;
        Components.configProvider = config2;
        Components.controller = surveyController;
        Components.errorSender = errorSender;
        Components.logger = client2;
        Components.dispatcherProvider = dispatcherProvider2;
        EnvironmentCheck environmentCheck = new EnvironmentCheck(config2, surveyController);

        SurveyLoader userOperation = new SurveyLoader(user5, 0);
        BoundQuery configQuery = new BoundQuery(config2, 0);

        RequestChain requestChain = Components.requestChain();
        SurveyController surveyController3 = Components.controller;
        RequestChain configChain = new RequestChain(configQuery, requestChain, surveyController3, 1);
        SurveyFetcher surveyLoader = new SurveyFetcher(resourceLoader, environmentCheck, userOperation, configChain);

        SurveyRepository2 surveyRepository13 = Components.surveyRepository;
        IndexHtmlRequestHandler surveyCache = new IndexHtmlRequestHandler(surveyRepository13);

        BackgroundDispatcher dispatcherProvider3 = Components.dispatcherProvider;
        BatchResourceLoader surveyFetcher = new BatchResourceLoader(surveyRepository13, surveyCache, dispatcherProvider3);

        SurveyLoader repositoryOperation = new SurveyLoader(surveyRepository13, 2);

        BoundQuery repositoryQuery = new BoundQuery(surveyRepository13, 1);

        SurveyLoadTask surveyCoordinator = new SurveyLoadTask(surveyLoader, surveyFetcher, repositoryOperation, repositoryQuery, dispatcherProvider3);

        ErrorSender errorSender2 = Components.errorSender;
        RequestChain requestChain2 = Components.requestChain();
        BackgroundDispatcher dispatcherProvider5 = Components.dispatcherProvider;
        SurveySubmitTask errorHandler = new SurveySubmitTask(errorSender2, requestChain2, dispatcherProvider5);
        EventLogger client5 = Components.logger;
        LogHandler logHandler = new LogHandler(client5, dispatcherProvider5);
        FlowInteractor surveyInteractor = new FlowInteractor(surveyCoordinator, errorHandler, logHandler);
        EventChannel taskController = getTask();
        // ControllerFactory reads these fields when getService() runs below.
        PresenterModule.interactor = surveyInteractor;
        PresenterModule.config = config;
        PresenterModule.eventChannel = taskController;

        // CrashReporter is given the existing default handler. That handler is null if none was
        // installed.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        ServiceController controller2 = getService();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(handler, controller2));

        int primary = config.indicatorPosition;
        int secondary = config.indicatorPadding;
        IndicatorConfig flashState = new IndicatorConfig(primary, secondary);
        ServiceController serviceController = getService();
        EventChannel taskController22 = getTask();
        // These are published first because the session reads them back from ViewBindings.
        ViewBindings.flashState = flashState;
        ViewBindings.serviceController = serviceController;
        ViewBindings.eventChannel = taskController22;
        ServiceController serviceController2 = ViewBindings.serviceController;
        EventChannel taskController2 = ViewBindings.eventChannel;
        SdkSession presenterPipeline = new SdkSession(serviceController2, taskController2);
        // The session holds the context weakly, like every other stored context here.
        presenterPipeline.contextRef = new WeakReference<>(context);
        presenterPipeline.state = 2;
        this.sdkSession = presenterPipeline;
    }

    /**
     * Points the existing session state, config provider and device source at a new context, and
     * starts a new random session id. The casts fail with ClassCastException if the holders return
     * other types.
     */
    public final void attachContext(Context context) {
        SurveyState stateManager = (SurveyState) sessionHolder.get();
        ViewBindings.contextRef = new WeakReference<>(context);
        ContextSurveyState sessionState = (ContextSurveyState) stateManager;
        Objects.requireNonNull(sessionState);
        sessionState.contextRef = new WeakReference<>(context);
        sessionState.sessionId = UUID.randomUUID().toString();
        ContextConfigProvider context2 = (ContextConfigProvider) getConfig();
        Objects.requireNonNull(context2);
        context2.contextRef = new WeakReference<>(context);
        ContextDeviceSource context3 = (ContextDeviceSource) (DeviceSource) deviceHolder.get();
        Objects.requireNonNull(context3);
        context3.contextRef = new WeakReference<>(context);
    }

    /**
     * The getters cast whatever the matching holder returns. The factory passed in the constructor
     * decides the real type.
     */
    public final SurveyStore getUser() {
        return (SurveyStore) userHolder.get();
    }

    public final SurveyApi getTransport() {
        return (SurveyApi) appInfoHolder.get();
    }

    public final ConfigProvider getConfig() {
        return (ConfigProvider) configHolder.get();
    }

    public final EventChannel getTask() {
        return (EventChannel) taskHolder.get();
    }

    public final SurveyController getController() {
        return (SurveyController) sdkStateHolder.get();
    }

    public final ServiceController getService() {
        return (ServiceController) serviceHolder.get();
    }

    /** The user settings that new options are applied to. */
    public final CachedStringSource getSettings() {
        return (CachedStringSource) getUser();
    }

    /** The session state of the current context. */
    public final ContextSurveyState getSession() {
        return (ContextSurveyState) sessionHolder.get();
    }
}
