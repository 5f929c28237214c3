// Stand-in for the Google Analytics event builder, under its shrunk name.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class h {
	private final Map<String, String> fields = new HashMap<String, String>();

	/** Sets a field of the event. */
	public h a(final String name, final String value) {
		fields.put(name, value);
		return this;
	}

	/** Builds the event's hit. */
	public Map<String, String> a() {
		return new HashMap<String, String>(fields);
	}
}
