// Stand-in for the Google Analytics tracker: with no server here, the hits it sends are kept.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Tracker {
	public final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();

	public void send(final Map<String, String> hit) {
		sentHits.add(hit);
	}
}
