/*
 * Posted to the UI thread by DelayedStartThread2 and starts deferred services there, in order:
 * analytics, remote config on its own thread, then banner and interstitial ads.
 */
package com.privanex.yellowduck;

import com.google.firebase.analytics.FirebaseAnalytics;

final class DelayedStartRunnable implements Runnable {
	private DelayedStartThread2 thread;
	DelayedStartRunnable(final DelayedStartThread2 thread)
	{
		this.thread = thread;
	}
	
	public final void run()
	{
		// Only consent modes 1 and 2 create the analytics instance; modes 0 and 3 leave the field
		// as it was.
		if (thread.activity.consentMode > 0 && thread.activity.consentMode < 3)
		{
			thread.activity.analytics = FirebaseAnalytics.getInstance(thread.activity.activity);
		}

		final RemoteConfigThread myRemoteConfigThread = new RemoteConfigThread(thread.activity);
		myRemoteConfigThread.start();

		thread.activity.createBannerAd();
		thread.activity.createInterstitialAd();
	}
}
