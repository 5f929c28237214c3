// Stand-in for the Firebase remote config settings.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
	final boolean developerModeEnabled;

	private FirebaseRemoteConfigSettings(final boolean developerModeEnabled) {
		this.developerModeEnabled = developerModeEnabled;
	}

	public static final class Builder {
		private boolean developerModeEnabled;

		public Builder setDeveloperModeEnabled(final boolean enabled) {
			developerModeEnabled = enabled;
			return this;
		}

		public FirebaseRemoteConfigSettings build() {
			return new FirebaseRemoteConfigSettings(developerModeEnabled);
		}
	}
}
