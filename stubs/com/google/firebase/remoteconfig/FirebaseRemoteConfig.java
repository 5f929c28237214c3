// Stand-in for Firebase remote config. There is no config server here: what
// it would send is the map serverValues, which a run or a test fills. A fetch takes a copy of it,
// activating makes that copy the values, and the getters answer from them over the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
	public final Map<String, Object> serverValues = new ConcurrentHashMap<String, Object>();
	private final Map<String, Object> defaults = new HashMap<String, Object>();
	private Map<String, Object> fetched;
	private Map<String, Object> activated = new HashMap<String, Object>();
	private FirebaseRemoteConfigSettings settings;

	public synchronized void setDefaults(final Map<String, Object> defaults) {
		this.defaults.clear();
		this.defaults.putAll(defaults);
	}

	public synchronized void setConfigSettings(final FirebaseRemoteConfigSettings settings) {
		this.settings = settings;
	}

	public synchronized Task<Void> fetch() {
		fetched = new HashMap<String, Object>(serverValues);
		return new Task<Void>(true);
	}

	/** Whether there were fetched values to activate. */
	public synchronized boolean activateFetched() {
		if (fetched == null) {
			return false;
		}
		activated = fetched;
		fetched = null;
		return true;
	}

	/** The value as text; "" when there is none. */
	public synchronized String getString(final String key) {
		final Object value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
		return value == null ? "" : String.valueOf(value);
	}

	/** The value as a number; 0 when there is none or it is no number. */
	public long getLong(final String key) {
		try {
			return Long.parseLong(getString(key));
		} catch (final NumberFormatException e) {
			return 0;
		}
	}

	public boolean getBoolean(final String key) {
		// Only "true", in any case, is true here; the library also takes 1, t, yes, y and on.
		return Boolean.parseBoolean(getString(key));
	}
}
