// Stand-in for the Mobile Ads listener: what a banner or interstitial reports.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() { }

	public void onAdFailedToLoad(final int errorCode) { }

	public void onAdOpened() { }

	public void onAdClosed() { }
}
