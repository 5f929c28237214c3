package com.privanex.yellowduck;

/**
 * Brings the main menu back over a stopped round, the reverse of what PlayButton does: the menu
 * texts and icons fade in and take taps again, the score labels fade out and the banner returns.
 */
final class MenuTransitionThread extends Thread {

	private final MainActivity activity;

	MenuTransitionThread(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// The whole change runs on the UI thread in one step.
		activity.runOnUiThread(this::showMenu);
	}

	private void showMenu() {
		final GameScene scene = activity.menuScene;
		activity.currentLabel.fadeOut();
		activity.bestLabel.fadeOut();
		activity.topLabel.fadeOut();
		for (FadingText text : new FadingText[] { scene.playButton, scene.titleLabel, scene.moreGamesButton, scene.similarAppsLabel, scene.exitButton })
			text.fadeIn();
		// Only these three texts take taps; the title and the similar apps label just fade in.
		activity.hud.registerTouchArea(scene.playButton);
		activity.hud.registerTouchArea(scene.moreGamesButton);
		activity.hud.registerTouchArea(scene.exitButton);
		for (FadingSprite icon : new FadingSprite[] { scene.facebookButton, scene.instagramButton, scene.rateAppButton, scene.shareButton, scene.infoButton, scene.tanksGameButton, scene.pigeonAttackButton, scene.jumpingFrogButton, scene.flyingPenguinButton }) {
			icon.fadeIn();
			activity.hud.registerTouchArea(icon);
		}
		// As in FeedbackController, this brings back the banner, or the sign where the banner
		// failed.
		activity.hideInterstitialAd();
	}
}
