/*
 * Wires the survey SDK in a single constructor pass. Eleven lazy holders wrap factories, and most
 * of those factories take no arguments and read their inputs from static fields in HandlerFactory,
 * Components, ViewBindings, RepositoryModule and PresenterModule. The constructor therefore
 * assigns each group of statics just before the holder whose factory needs them is read;
 * reordering these steps hands a factory unset fields. After wiring, it logs the SDK version,
 * installs a CrashReporter as the default uncaught exception handler and builds the SdkSession.
 * attachContext later rebinds the context-based components to a new Context.
 */
package app.survey;

import android.content.Context;
import android.content.pm.ApplicationInfo;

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

public final class SdkInitializer {
    /**
     * Each holder wraps one factory chosen in the constructor and is read through the typed
     * getters below, which cast its value.
     */
    public final LazyHolder configHolder;
    public final LazyHolder deviceHolder;
    public final LazyHolder transportHolder;
    public final LazyHolder userHolder;
    public final LazyHolder loggerHolder;
    public final LazyHolder assetCacheHolder;
    public final LazyHolder resourceLoaderHolder;
    public final LazyHolder eventChannelHolder;
    /**
     * Wraps NoOpControllerFactory, so getController yields a controller whose start and stop do
     * nothing.
     */
    public final LazyHolder controllerHolder;
    /**
     * Wraps ControllerFactory, which builds a SurveyPresenter; getService reads it as a
     * ServiceController.
     */
    public final LazyHolder presenterHolder;
    public final LazyHolder sessionHolder;
    public SdkSession sdkSession;

    /**
     * Besides building this instance, the constructor overwrites process-wide statics and the
     * default uncaught exception handler, so a second instance replaces what the first stored.
     */
    public SdkInitializer(SdkOptions builder, Context context) {
        this.eventChannelHolder = new LazyHolder<>(EventBusFactory.instance);
        this.presenterHolder = new LazyHolder<>(ControllerFactory.instance);
        this.configHolder = new LazyHolder<>(ConfigProviderFactory.instance);
        // DeviceSourceFactory and SessionFactory expose no shared instance, so each initializer
        // creates its own.
        DeviceSourceFactory deviceSourceFactory = new DeviceSourceFactory();
        this.deviceHolder = new LazyHolder<>(deviceSourceFactory);
        SessionFactory sessionFactory = new SessionFactory();
        this.sessionHolder = new LazyHolder<>(sessionFactory);
        this.transportHolder = new LazyHolder<>(SurveyServerClientFactory.instance);
        this.controllerHolder = new LazyHolder<>(NoOpControllerFactory.instance);
        this.userHolder = new LazyHolder<>(CachedUserIdSourceFactory.instance);
        this.loggerHolder = new LazyHolder<>(LoggerDelegateFactory.instance);
        // assetCacheHolder wraps CombinedResourceLoaderFactory and resourceLoaderHolder wraps
        // SurveyApiClientFactory; their results are later cast to AssetCache and ResourceLoader.
        this.assetCacheHolder = new LazyHolder<>(CombinedResourceLoaderFactory.instance);
        this.resourceLoaderHolder = new LazyHolder<>(SurveyApiClientFactory.instance);

        // Release mode unless the host app is flagged as debuggable.
        SdkConfiguration config = SdkConfigFactory.create(builder, (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0);
        // SurveyServerClientFactory reads this when getTransport() runs on the next lines.
        HandlerFactory.sdkConfiguration = config;
        // DeviceSourceFactory needs this reference when deviceHolder is read just below. A
        // collected context makes that read throw.
        Components.contextRef = new WeakReference<>(context);
        SurveyApi transport = getTransport();
        DeviceSource deviceSource = (DeviceSource) deviceHolder.get();
        ViewBindings.surveyApi = transport;
        ViewBindings.deviceSource = deviceSource;
        ViewBindings.errorApi = getTransport();
        // SessionFactory reads ViewBindings.contextRef, so this must come before sessionHolder is
        // read a few lines down.
        ViewBindings.contextRef = new WeakReference<>(context);

        SurveyApi surveyApi = ViewBindings.surveyApi;
        // apiAdapter is what SurveyApiClientFactory wraps; the remote and local sources become the
        // two repositories passed to CombinedResourceLoaderFactory.
        SurveyRepositoryAdapter apiAdapter = new SurveyRepositoryAdapter(surveyApi);
        RemoteResourceSource remoteSource = new RemoteResourceSource(surveyApi);
        deviceSource = ViewBindings.deviceSource;
        SurveyRepositoryAdapter localSource = new SurveyRepositoryAdapter(deviceSource);
        // Throws if the context has already been collected, because SessionFactory refuses to
        // build a state without one.
        SurveyState surveyState = (SurveyState) sessionHolder.get();

        // CachedUserIdSourceFactory, CombinedResourceLoaderFactory, SurveyApiClientFactory and
        // ConfigProviderFactory read these fields. They are set before getConfig(), getUser() and
        // the resource loader and asset cache holders are read.
        RepositoryModule.apiAdapter = apiAdapter;
        RepositoryModule.remoteSource = remoteSource;
        RepositoryModule.localSource = localSource;
        RepositoryModule.surveyState = surveyState;
        RepositoryModule.config = config;
        RepositoryModule.contextRef = new WeakReference<>(context);
        // Must be set before the BackgroundDispatcher fallback below, which passes this executor
        // to a new dispatcher when none exists yet.
        BackgroundDispatcher.executor = new threading.DispatcherExecutors();
        SurveyController controller = getController();
        ConfigProvider reporterConfigProvider = getConfig();
        SurveyStore user = getUser();
        SurveyApi reporterKeySource = getTransport();

        // LoggerDelegateFactory reads these five fields when loggerHolder is read on the next line.
        HandlerFactory.reporterConfig = config;
        HandlerFactory.reporterController = controller;
        HandlerFactory.reporterConfigProvider = reporterConfigProvider;
        HandlerFactory.reporterUser = user;
        HandlerFactory.reporterKeySource = reporterKeySource;
        EventLogger logger = (EventLogger) loggerHolder.get();
        StringBuilder sb = StringBuilders.create("You are using Surveykit Android SDK v");
        // Throws NullPointerException if the controller hands back a null session; the
        // NoOpController from controllerHolder returns a new SurveySession, so the check passes.
        Objects.requireNonNull(getController().getSession());
        sb.append("6.3.0");
        sb.append(" in ");
        // The version part is a fixed literal, and the mode word follows config.releaseMode, so a
        // debuggable host logs Debug.
        sb.append(config.releaseMode ? "Release" : "Debug");
        sb.append(" mode.");
        logger.logInfo(sb.toString(), null);
        ResourceLoader resourceLoader = (ResourceLoader) this.resourceLoaderHolder.get();
        AssetCache assetCache = (AssetCache) assetCacheHolder.get();
        SurveyStore surveyStore = getUser();
        ConfigProvider configProvider = getConfig();
        SurveyController surveyController = getController();
        SurveyApi errorApi = ViewBindings.errorApi;
        ErrorSender errorSender = new ErrorSender(errorApi);
        EventLogger componentsLogger = (EventLogger) loggerHolder.get();
        // Reuses a stored BackgroundDispatcher, so later initializers share the first one; only
        // when none is stored is a new one built over the executor set above and published.
        BackgroundDispatcher dispatcherProvider = BackgroundDispatcher.instance;
        if (dispatcherProvider == null) {
            dispatcherProvider = new BackgroundDispatcher(BackgroundDispatcher.executor);
            BackgroundDispatcher.instance = dispatcherProvider;
        }

        // Components.logger is read back below to build LogHandler.
        Components.resourceLoader = resourceLoader;
        Components.assetCache = assetCache;
        Components.surveyStore = surveyStore;
        Components.configProvider = configProvider;
        Components.controller = surveyController;
        Components.errorSender = errorSender;
        Components.logger = componentsLogger;
        Components.dispatcherProvider = dispatcherProvider;
        DeviceInfoQuery deviceInfoQuery = new DeviceInfoQuery(configProvider, surveyController);

        // SurveyLoader and BoundQuery are each built twice with different trailing ints, once over
        // the user store or config provider and again over the asset cache below.
        SurveyLoader gate = new SurveyLoader(surveyStore, 0);
        BoundQuery extrasQuery = new BoundQuery(configProvider, 0);

        RequestChain baseParamsChain = Components.requestChain();
        RequestChain surveyRequestChain = new RequestChain(extrasQuery, baseParamsChain, surveyController, 1);
        SurveyFetcher surveyFetcher = new SurveyFetcher(resourceLoader, deviceInfoQuery, gate, surveyRequestChain);

        IndexHtmlRequestHandler indexHtmlHandler = new IndexHtmlRequestHandler(assetCache);

        BatchResourceLoader batchLoader = new BatchResourceLoader(assetCache, indexHtmlHandler, dispatcherProvider);

        SurveyLoader contentSaver = new SurveyLoader(assetCache, 2);

        BoundQuery cachePreparer = new BoundQuery(assetCache, 1);

        // The load task gets the same dispatcher as the batch loader, and the submit task and log
        // handler below receive it too.
        SurveyLoadTask surveyCoordinator = new SurveyLoadTask(surveyFetcher, batchLoader, contentSaver, cachePreparer, dispatcherProvider);

        RequestChain submitParamsChain = Components.requestChain();
        SurveySubmitTask submitTask = new SurveySubmitTask(errorSender, submitParamsChain, dispatcherProvider);
        LogHandler logHandler = new LogHandler(Components.logger, dispatcherProvider);
        FlowInteractor surveyInteractor = new FlowInteractor(surveyCoordinator, submitTask, logHandler);
        EventChannel eventChannel = getEventChannel();
        // ControllerFactory reads these three fields, so they are set before getService first
        // reads presenterHolder below, where the presenter is built from them.
        PresenterModule.interactor = surveyInteractor;
        PresenterModule.config = config;
        PresenterModule.eventChannel = eventChannel;

        // CrashReporter is given the existing default handler. That handler is null if none was
        // installed.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        ServiceController presenter = getService();
        // A second initializer would wrap the first CrashReporter inside a new one, since that
        // reporter is then the current default handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(handler, presenter));

        IndicatorConfig indicatorConfig = new IndicatorConfig(config.indicatorPosition, config.indicatorPadding);
        ServiceController serviceController = getService();
        EventChannel sessionChannel = getEventChannel();
        ViewBindings.indicatorConfig = indicatorConfig;
        ViewBindings.serviceController = serviceController;
        ViewBindings.eventChannel = sessionChannel;
        // Built from the ViewBindings values just stored, which came from the service and event
        // channel holders.
        SdkSession session = new SdkSession(ViewBindings.serviceController, ViewBindings.eventChannel);
        session.contextRef = new WeakReference<>(context);
        session.state = 2;
        this.sdkSession = session;
    }

    /**
     * Rebinds the session state, config provider, device source and ViewBindings to a new Context,
     * each through its own weak reference, and gives the session a fresh random id. The casts
     * assume the context-based classes the factories build; RepositoryModule and Components keep
     * their earlier references.
     */
    public final void attachContext(Context context) {
        SurveyState stateManager = (SurveyState) sessionHolder.get();
        ViewBindings.contextRef = new WeakReference<>(context);
        ContextSurveyState sessionState = (ContextSurveyState) stateManager;
        Objects.requireNonNull(sessionState);
        sessionState.contextRef = new WeakReference<>(context);
        sessionState.sessionId = UUID.randomUUID().toString();
        ContextConfigProvider configProvider = (ContextConfigProvider) getConfig();
        Objects.requireNonNull(configProvider);
        configProvider.contextRef = new WeakReference<>(context);
        ContextDeviceSource deviceSource = (ContextDeviceSource) deviceHolder.get();
        Objects.requireNonNull(deviceSource);
        deviceSource.contextRef = new WeakReference<>(context);
    }

    public final SurveyStore getUser() {
        // Each getter casts the holder's value, so a value of another type fails here with
        // ClassCastException.
        return (SurveyStore) userHolder.get();
    }

    public final SurveyApi getTransport() {
        return (SurveyApi) transportHolder.get();
    }

    public final ConfigProvider getConfig() {
        return (ConfigProvider) configHolder.get();
    }

    public final EventChannel getEventChannel() {
        return (EventChannel) eventChannelHolder.get();
    }

    public final SurveyController getController() {
        return (SurveyController) controllerHolder.get();
    }

    public final ServiceController getService() {
        return (ServiceController) presenterHolder.get();
    }

    /** The user settings that new options are applied to. */
    public final CachedUserIdSource getSettings() {
        // The cast holds because userHolder wraps CachedUserIdSourceFactory, which builds a
        // CachedUserIdSource.
        return (CachedUserIdSource) getUser();
    }

    /** The session state of the current context. */
    public final ContextSurveyState getSession() {
        return (ContextSurveyState) sessionHolder.get();
    }
}
