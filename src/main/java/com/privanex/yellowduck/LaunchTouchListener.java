package com.privanex.yellowduck;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class LaunchTouchListener implements IOnSceneTouchListener {

	private GameScene game;
	private MainActivity activity;

	LaunchTouchListener(GameScene owner, MainActivity act) {
		game = owner;
		activity = act;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// Reacts only to the first press of a round while playing is set; firstRun is cleared
		// below, so later taps do nothing until it is reset.
		if (pSceneTouchEvent.isActionDown() && game.activity.firstRun && game.activity.playing) {

			// Taps at y 700 or below are ignored, which keeps the bottom button row from also
			// launching the duck.
			if (pSceneTouchEvent.getY() < 700) {
				

				game.activity.topScore = 0;
				

				// The angle points from the tap to the catapult's centre; the velocity negates its
				// cosine and sine, so the duck flies toward the tap with speed catapultSpeed.
				float angle = (float) Math.atan2(
						game.catapult.getY() + game.catapult.getHeight() / 2
								- pSceneTouchEvent.getY(),
								game.catapult.getX() + game.catapult.getWidth() / 2
								- pSceneTouchEvent.getX());

				game.catapult.animate(new long[] { 150, 150 }, new int[] { 1, 0}, false);
				game.activity.duck.velocityX = (float) (-game.activity.catapultSpeed * Math
						.cos(angle));
				game.activity.duck.velocityY = (float) (-game.activity.catapultSpeed * Math
						.sin(angle));

			

				game.activity.duck.physics.setVelocity(
						game.activity.duck.velocityX,
						game.activity.duck.velocityY);
				
				game.activity.duck.launched = true;
				game.activity.firstRun = false;
				
			

			// The sound is only played if it loaded.
			if (game.activity.catapultSound != null) {
				game.activity.catapultSound.play();
			}
			}
		}
		return true;
	}

}
