// Stand-in for Firebase Analytics: with no server here, the events it logs are kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
	private static FirebaseAnalytics instance;
	public final List<Pair<String, Bundle>> loggedEvents = new ArrayList<Pair<String, Bundle>>();

	public static synchronized FirebaseAnalytics getInstance(final Context context) {
		if (instance == null) {
			instance = new FirebaseAnalytics();
		}
		return instance;
	}

	public void logEvent(final String name, final Bundle params) {
		loggedEvents.add(new Pair<String, Bundle>(name, params));
	}
}
