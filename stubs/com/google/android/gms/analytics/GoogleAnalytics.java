// Stand-in for Google Analytics: one instance that makes trackers, and how many activities have
// reported their start and not yet their stop.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public final class GoogleAnalytics {
	private static GoogleAnalytics instance;
	public int startedActivities;

	public static synchronized GoogleAnalytics getInstance(final Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public void reportActivityStart(final Activity activity) {
		startedActivities++;
	}

	public void reportActivityStop(final Activity activity) {
		startedActivities--;
	}

	/** A tracker set up from an XML resource. */
	public Tracker newTracker(final int configResId) {
		// The resource is ignored; the library reads it.
		return new Tracker();
	}

	/** A tracker for a tracking id. */
	public Tracker newTracker(final String trackingId) {
		return new Tracker();
	}
}
