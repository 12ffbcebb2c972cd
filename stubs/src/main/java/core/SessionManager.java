// Stand-in for the SessionManager type of the SDK behind app.ui.views' providers (unknown SDK).
package core;

public interface SessionManager {
}
