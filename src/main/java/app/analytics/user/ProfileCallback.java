/*
 * Declares one callback, onComplete, which is handed a ProfileResult when it is invoked.
 */
package app.analytics.user;

public interface ProfileCallback {

	void onComplete(ProfileResult result);
}
