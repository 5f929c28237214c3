// Stand-in for the Google Analytics tracker, under its shrunk name: with no server here, the hits
// it sends are kept.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class m {
	public final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();

	/** Sends a hit. */
	public void a(final Map<String, String> hit) {
		sentHits.add(hit);
	}
}
