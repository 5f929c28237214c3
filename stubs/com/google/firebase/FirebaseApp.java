// Stand-in for the Firebase app: the one app and its components.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
	private static final FirebaseApp INSTANCE = new FirebaseApp();
	private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

	public static FirebaseApp getInstance() {
		return INSTANCE;
	}

	/** The component of that class; remote config is the only one here. */
	public <T> T get(final Class<T> componentClass) {
		return componentClass.cast(componentClass == RemoteConfigComponent.class ? remoteConfigComponent : null);
	}
}
