// Stand-in for the NetworkClient type of the SDK behind app.ui.views' providers (unknown SDK).
package core;

public interface NetworkClient {
}
