package com.privanex.yellowduck;

/**
 * Takes over a round's end when an interstitial is due: the round waits behind the LOADING...
 * label and the dim overlay while the pending ads show, then the next round starts.
 */
final class AdTimerThread extends Thread {

	/** How long the game's own ad stays on screen. */
	private static final long AD_MILLIS = 3000;

	private final MainActivity activity;
	private final long time;

	AdTimerThread(final MainActivity activity, final long time) {
		this.activity = activity;
		this.time = time;
	}

	@Override
	public final void run() {
		// The next interstitial waits a full interval from this time.
		activity.lastAdTime = time;
		// The counter starts over, so the next interstitial is due once it passes 6 again.
		activity.adCounter = 0;
		// Only the wait runs on this thread; every scene change goes through the UI thread.
		activity.runOnUiThread(this::showPendingAds);
		try {
			sleep(AD_MILLIS);
		} catch (InterruptedException e) {
			// An interrupted wait ends early and the next round starts anyway.
			e.printStackTrace();
		}
		activity.runOnUiThread(this::showScene);
	}

	private void showPendingAds() {
		activity.menuScene.stopGame();
		activity.menuScene.loadingLabel.fadeIn();
		activity.showPendingAds();
	}

	private void showScene() {
		// Hiding the ad also drops its touch area, so taps reach the game again.
		activity.interstitialController.setAdVisible(false);
		activity.showScene();
	}
}
