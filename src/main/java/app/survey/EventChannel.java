package app.survey;

/** Carries requests from the presenter to the views (an OverlayParams asks to show the panel). */
public interface EventChannel {
    void register(ObservableValue.Listener<Object> listener);

    void unregister(ObservableValue.Listener<Object> listener);

    void post(Object event);
}
