// Stand-in for Google Analytics: one instance that makes trackers.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics extends d {
	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(final Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/** A tracker set up from an XML resource. */
	public Tracker newTracker(final int configResId) {
		return new Tracker();
	}

	/** A tracker for a tracking id. */
	public Tracker newTracker(final String trackingId) {
		return new Tracker();
	}
}
