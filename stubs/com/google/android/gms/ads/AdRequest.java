// Stand-in for the Mobile Ads ad request: the extras given for each adapter.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
	final Map<Class<?>, Bundle> networkExtras;

	AdRequest(final Map<Class<?>, Bundle> networkExtras) {
		this.networkExtras = networkExtras;
	}

	public static final class Builder {
		private final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

		/** Keeps the extras for that adapter. */
		public Builder addNetworkExtrasBundle(final Class<?> adapter, final Bundle extras) {
			networkExtras.put(adapter, extras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new HashMap<Class<?>, Bundle>(networkExtras));
		}
	}
}
