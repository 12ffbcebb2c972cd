// Stand-in for the EventLogger type of the SDK behind app.ui.views' providers (unknown SDK).
package core;

public interface EventLogger {
}
