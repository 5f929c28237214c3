// Stand-in for Google Analytics, under its shrunk name: how many activities have reported their start
// and not yet their stop.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class d {
	public int startedActivities;

	/** The analytics instance. */
	public static d a(final Context context) {
		return GoogleAnalytics.getInstance(context);
	}

	/** An activity started. */
	public void a(final Activity activity) {
		startedActivities++;
	}

	/** An activity stopped. */
	public void c(final Activity activity) {
		startedActivities--;
	}
}
