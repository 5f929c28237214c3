package com.privanex.yellowduck;

/**
 * Stands in the banner's place on the main menu once the banner has failed: the ad sign, which
 * makes way while play or a dialog has the screen.
 */
final class FeedbackController {

	private final MainActivity activity;
	private final FadingSprite sign;
	/** Whether the sign is to show when play or a dialog fades out, that is whether the banner failed. */
	boolean visibleAfterFade = false;

	FeedbackController(final MainActivity activity) {
		this.activity = activity;
		// Centered at the top: on a 480-wide camera x is (480 - 320) / 2 = 80.
		sign = new FadingSprite(activity, (MainActivity.cameraWidth - 320) / 2, 0, 320, 50, activity.adSignRegion);
		// Transparent and hidden until the banner fails and a fade brings the sign in.
		sign.setAlpha(0);
		sign.setHidden(true);
		activity.hud.attachChild(sign);
	}

	/** The banner failed: the sign takes its place, at once when the menu is up. */
	final void onAdFailed() {
		visibleAfterFade = true;
		// Away from the menu only the flag is set; the sign comes in with the next fade back to
		// the menu.
		if (activity.currentScene.equals("mainMenuScene"))
			activity.hideInterstitialAd();
	}

	/** A failure from before this controller existed. */
	final void showDialog() {
		onAdFailed();
	}

	/** Play or a dialog fades in: the sign makes way. */
	final void fadeIn() {
		sign.fadeOut();
	}

	/** Play or the dialog fades out, back to the menu: the sign returns. */
	final void fadeOut() {
		sign.fadeIn();
	}
}
