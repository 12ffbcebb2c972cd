/*
 * Caches the loaded OverlayParams and drives load, show and hide: show either reuses cached params
 * or starts one asynchronous load, onLoaded stores the result and publishes events, and hide and
 * notifyPanelOpened track the panel. The mutable fields params, config, loading and session are
 * guarded by the instance lock, while observable updates and channel posts in onLoaded run outside
 * it. reset, applyConfiguration and refresh drop the cached params so the next show loads again
 * with the current configuration.
 */
package app.survey;

import kotlin.Unit;

/**
 * Loads the survey through the interactor's start flow and publishes what happens: RECEIVED and a
 * show request on the channel when a survey came, NOT_AVAILABLE otherwise; OPENED and CLOSED as
 * the panel opens and closes. Failures other than "no survey" are reported through the error flow.
 */
public final class SurveyPresenter implements ServiceController {
    public final FlowInteractor interactor;
    public final EventChannel channel;
    public SdkConfiguration config;
    private final ObservableValue<Integer> events = new ObservableValue<>();
    private final ObservableValue<Boolean> panelState = new ObservableValue<>(false);
    private final ObservableValue<Boolean> visibility = new ObservableValue<>(false);
    private SurveySession session = new SurveySession();
    private OverlayParams params;
    private boolean loading;

    public SurveyPresenter(FlowInteractor interactor, SdkConfiguration config, EventChannel channel) {
        this.interactor = interactor;
        this.config = config;
        this.channel = channel;
        // Registers itself as the global reporter when built, so the presenter constructed last is
        // the one that receives reports.
        a.ErrorReporterHolder.reporter = this;
    }

    @Override
    public synchronized void show() {
        // A show during a running load returns at once; it is dropped, not queued.
        if (loading) {
            return;
        }
        if (params != null) {
            visibility.setValue(true);
            channel.post(params);
            return;
        }
        loading = true;
        // onLoaded may be called back on another thread, which is why it takes the lock itself.
        interactor.startFlowUseCase.invoke(config, this::onLoaded);
    }

    private Unit onLoaded(Result result) {
        OverlayParams loaded = null;
        // Only the state change is locked; the events, visibility update and channel post below
        // run with the lock released.
        synchronized (this) {
            loading = false;
            if (result instanceof Result.Success) {
                loaded = (OverlayParams) ((Result.Success) result).value;
                params = loaded;
            }
        }
        if (loaded != null) {
            events.setValue(RECEIVED);
            visibility.setValue(true);
            channel.post(loaded);
        } else {
            // Empty means no survey was found, which is not an error: it is not reported but still
            // publishes NOT_AVAILABLE.
            if (result != Result.Failure.Empty.INSTANCE) {
                interactor.reportErrorUseCase.invoke(result, null);
            }
            events.setValue(NOT_AVAILABLE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void hide() {
        // Boolean.TRUE.equals handles a null value; when the panel is not open nothing changes and
        // CLOSED is not published again.
        if (!Boolean.TRUE.equals(panelState.value)) {
            return;
        }
        visibility.setValue(false);
        panelState.setValue(false);
        events.setValue(CLOSED);
    }

    @Override
    public void notifyPanelOpened() {
        panelState.setValue(true);
        events.setValue(OPENED);
    }

    @Override
    public void onPageEvent(int event) {
        // A rejection also notifies the server with HiddenSurveyParams, before the event is
        // published.
        if (event == REJECTED) {
            sendToServer(new HiddenSurveyParams(config));
        }
        events.setValue(event);
        // Every page event except COMPLETED closes the panel; after COMPLETED it stays open.
        if (event != COMPLETED) {
            hide();
        }
    }

    @Override
    public void sendToServer(ServerRequest request) {
        interactor.sendToServerUseCase.invoke(request, result -> {
            if (result instanceof Result.Failure) {
                onError((Result.Failure) result);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onError(Result.Failure failure) {
        report(LogLevel.ERROR, failure);
    }

    /** A crash (FATAL) is reported at once, on the caller's thread, before the process ends. */
    @Override
    public void report(LogLevel level, Result.Failure failure) {
        // FATAL goes through run, as the class comment describes; other levels use invoke with a
        // null callback.
        if (level == LogLevel.FATAL) {
            interactor.reportErrorUseCase.run(failure);
        } else {
            interactor.reportErrorUseCase.invoke(failure, null);
        }
    }

    @Override
    public synchronized void reset() {
        // hide runs while this method holds the lock; it publishes CLOSED only if the panel was
        // open.
        hide();
        params = null;
        loading = false;
        session = new SurveySession();
    }

    @Override
    public synchronized void applyConfiguration(SdkConfiguration configuration) {
        config = configuration;
        // The panel is not hidden here; only the cached params are dropped, so the next show
        // reloads with the new configuration.
        params = null;
    }

    @Override
    public void refresh() {
        // params are cleared under the lock, then show runs outside it; if a load is already in
        // flight, show returns without starting another.
        synchronized (this) {
            params = null;
        }
        show();
    }

    @Override
    public synchronized OverlayParams getParams() {
        return params;
    }

    @Override
    public synchronized SdkConfiguration getConfiguration() {
        return config;
    }

    @Override
    public ObservableValue<Integer> getObservable() {
        return events;
    }

    @Override
    public ObservableValue<Boolean> getPanelState() {
        return panelState;
    }

    @Override
    public ObservableValue<Boolean> getVisibilityState() {
        return visibility;
    }

    @Override
    public SurveySession getSession() {
        return session;
    }

    @Override
    public void start() {
        show();
    }

    @Override
    public void stop() {
        hide();
    }
}
