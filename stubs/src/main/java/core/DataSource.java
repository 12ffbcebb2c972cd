// Stand-in for the DataSource type of the SDK behind app.ui.views' providers (unknown SDK).
package core;

public interface DataSource {
}
