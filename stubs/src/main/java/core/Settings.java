// Stand-in for the Settings type of the SDK behind app.ui.views' providers (unknown SDK).
package core;

public interface Settings {
}
