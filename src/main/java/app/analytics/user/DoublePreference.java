/*
 * Passes a SharedPreferences store and key straight to TypedPreference, fixing its value type to
 * Double.
 */
package app.analytics.user;

import android.content.SharedPreferences;

public final class DoublePreference extends TypedPreference<Double> {

	public DoublePreference(SharedPreferences preferences, String key) {
		super(preferences, key);
	}
}
