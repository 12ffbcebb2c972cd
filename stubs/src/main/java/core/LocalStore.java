// Stand-in for the LocalStore type of the SDK behind app.ui.views' providers (unknown SDK).
package core;

public interface LocalStore {
}
