package com.privanex.yellowduck;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Runs once the loading screen has shown for a second: builds the game and the menu, then asks for
 * consent on a first launch, or for a rating once, on the second launch after consent.
 */
final class ActivityHolder implements ITimerCallback {

	final MainActivity activity;

	ActivityHolder(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimePassed(final TimerHandler timerHandler) {
		// FadingText and AdsController read this field in their constructors, so it is set before
		// anything is built.
		activity.vertexBufferManager = activity.getVertexBufferObjectManager();
		activity.loadPreferences();
		activity.loadTextures();
		// AdsController and FeedbackController attach to activity.hud in their constructors, so
		// the HUD must exist before the game scene is built.
		activity.hud = new HUD();
		activity.camera.setHUD(activity.hud);
		activity.initGameScene();
		activity.mEngine.setScene(activity.menuScene);
		activity.currentScene = "mainMenuScene";
		// A banner that loaded during the loading screen shows now that the menu is up.
		MainActivity.postUiTask(activity);

		// 0 means no consent is saved yet, as on a first launch.
		if (activity.consentMode == 0)
			new ConsentDialogThread(this).start();
		// alertShown counts the launches after consent up to 2, which RatingDialogTask also sets
		// once the dialog has shown.
		else if (activity.alertShown < 2 && ++activity.alertShown == 2)
			new RatingDialogThread(this).start();
	}
}
