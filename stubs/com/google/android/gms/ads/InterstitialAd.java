// Stand-in for the Mobile Ads interstitial. There is no ad server here: every
// request loads, and showing has nothing to put on screen, so the ad reports it opened and then
// closed. Listeners hear on the main Looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;
	/** How many times an ad was shown. */
	public int shown;

	public InterstitialAd(final Context context) {
	}

	public void setAdUnitId(final String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(final AdListener adListener) {
		this.adListener = adListener;
	}

	/** Loads an ad for the request. */
	public void loadAd(final AdRequest request) {
		handler.post(() -> {
			loaded = true;
			if (adListener != null) {
				adListener.onAdLoaded();
			}
		});
	}

	/** Whether an ad is loaded and not shown yet. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad. */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		shown++;
		handler.post(() -> {
			if (adListener != null) {
				adListener.onAdOpened();
				adListener.onAdClosed();
			}
		});
	}
}
