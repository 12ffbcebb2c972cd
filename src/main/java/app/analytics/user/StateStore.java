/*
 * Holds one shared state object; volatile so writes are seen on other threads.
 */
package app.analytics.user;

public final class StateStore {
    public volatile Object state;
}
