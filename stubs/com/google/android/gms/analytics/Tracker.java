// Stand-in for the Google Analytics tracker.
package com.google.android.gms.analytics;

public final class Tracker extends m {
}
