// Stand-in for the Firebase remote config component: one config for each namespace.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigComponent {
	private final Map<String, FirebaseRemoteConfig> configs = new HashMap<String, FirebaseRemoteConfig>();

	public synchronized FirebaseRemoteConfig get(final String namespace) {
		return configs.computeIfAbsent(namespace, name -> new FirebaseRemoteConfig());
	}
}
