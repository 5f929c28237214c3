// Stand-in for the Google Analytics hit builders: the event's fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class EventBuilder {
		private final Map<String, String> fields = new HashMap<String, String>();

		/** Sets a field of the event. */
		public EventBuilder set(final String name, final String value) {
			fields.put(name, value);
			return this;
		}

		/** Builds the event's hit. */
		public Map<String, String> build() {
			return new HashMap<String, String>(fields);
		}
	}
}
