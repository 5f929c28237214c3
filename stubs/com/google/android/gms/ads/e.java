// Stand-in for the Mobile Ads ad request builder, under its shrunk name.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class e {
	private final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

	/** Keeps the extras for that adapter. */
	public e a(final Class<?> adapter, final Bundle extras) {
		networkExtras.put(adapter, extras);
		return this;
	}

	/** Builds the request. */
	public d_2 a() {
		return new d_2(new HashMap<Class<?>, Bundle>(networkExtras));
	}
}
