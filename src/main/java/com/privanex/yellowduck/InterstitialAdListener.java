package com.privanex.yellowduck;

import com.google.android.gms.ads.AdListener;

/**
 * The AdMob interstitial's listener: once an ad closes, the next one is requested. The round goes
 * on through AdTimerThread, which showed it.
 */
final class InterstitialAdListener extends AdListener {

	private final MainActivity activity;

	InterstitialAdListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdClosed() {
		// Loading the next ad as soon as one closes keeps one ready for a later round's end.
		activity.loadInterstitialRequest();
	}
}
