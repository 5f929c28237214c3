package com.privanex.yellowduck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.Entity;
import org.junit.Test;

public class RoundTest extends GameHarness {

	/** Launches with consent and taps PLAY. */
	private void startRound() {
		launch(3);
		tap(activity.menuScene.playButton);
		play(300);
	}

	/**
	 * Counts visible children of the menu scene of that kind. Text is compared only when given,
	 * and then the entity is cast to FadingText, so a kind that is no FadingText throws.
	 */
	private int visible(final Class<?> kind, final String text) {
		int count = 0;
		for (Entity entity : activity.menuScene.getChildren())
			if (kind.isInstance(entity) && entity.isVisible() && (text == null || text.equals(((FadingText) entity).getText().toString())))
				count++;
		return count;
	}

	/** Puts the duck here with this velocity and runs one frame. */
	private void frameWithDuck(final float x, final float y, final float velocityX, final float velocityY) {
		activity.duck.setPosition(x, y);
		activity.duck.velocityX = velocityX;
		activity.duck.velocityY = velocityY;
		// The fields and the physics velocity are both set so that the frame starts from one
		// speed.
		activity.duck.physics.setVelocity(velocityX, velocityY);
		// 16 ms is one frame of the engine's loop.
		play(16);
	}

	@Test
	public void aTapLaunchesTheDuckWhichClimbsAndLandsForTheNextRound() {
		startRound();
		assertEquals("gameScene", activity.currentScene);
		assertTrue(activity.currentLabel.isVisible() && activity.currentLabel.getAlpha() > 0);
		assertFalse(takesTaps(activity.menuScene.playButton));
		final float restX = activity.duck.getX(), restY = activity.duck.getY();

		// A tap at x 360 launches the duck right and up; the tap at x 120 below sends it left.
		tap(360, 300);
		assertTrue(activity.duck.launched);
		assertTrue(activity.duck.velocityX > 0 && activity.duck.velocityY < 0);
		assertEquals(1, ((org.andengine.entity.sprite.AnimatedSprite) activity.menuScene.catapult).getCurrentTileIndex());
		play(500);
		assertTrue(activity.currentScore > 500);
		assertEquals("Current: " + String.format("%.0f", activity.currentScore), activity.currentLabel.getText().toString());

		// Down at the water.
		frameWithDuck(activity.duck.getX(), 700, 0, 500);
		assertTrue(activity.firstRun);
		assertEquals(5, visible(PenguinSprite.class, null));
		// Landing puts the duck back where it rested before the launch.
		assertEquals(restX, activity.duck.getX(), 0.01f);
		assertEquals(restY, activity.duck.getY(), 0.01f);
		assertEquals("Current: 0", activity.currentLabel.getText().toString());
		assertEquals(activity.highScore, preferences().getFloat("highScore", 0), 0.01f);
		assertTrue(activity.highScore > 500);

		tap(120, 300);
		assertTrue(activity.duck.launched && activity.duck.velocityX < 0);
	}

	@Test
	public void aPadKicksTheDuckUpAndAwayFromItsWallByWhereItHit() {
		startRound();
		// The first left pad is at (25, 500) and 60 wide: 30 in is half way, 45 degrees.
		frameWithDuck(55, 500, 10, 100);
		// 10 + 820 × 0.7071 ≈ 589.8 sideways and −1250 × 0.7071 ≈ −883.9 upward.
		assertEquals(10 + 820 * Math.sin(Math.PI / 4), activity.duck.velocityX, 0.1);
		assertEquals(-1250 * Math.cos(Math.PI / 4), activity.duck.velocityY, 0.1);
		// The first right pad is at (395, 100): right edges 15 apart is a quarter, 22.5 degrees,
		// and the sideways speed is replaced.
		frameWithDuck(380, 100, 10, 100);
		// −820 × 0.3827 ≈ −313.8 and −1250 × 0.9239 ≈ −1154.8; the incoming 10 is dropped.
		assertEquals(-820 * Math.sin(Math.PI / 8), activity.duck.velocityX, 0.1);
		assertEquals(-1250 * Math.cos(Math.PI / 8), activity.duck.velocityY, 0.1);
		// Past the next right pad's far side the angle stays at 81 degrees, and a faster climb is kept.
		frameWithDuck(340, -700, 0, -2000);
		// 0.45π is 81 degrees: −820 × 0.9877 ≈ −809.9.
		assertEquals(-820 * Math.sin(0.45 * Math.PI), activity.duck.velocityX, 0.1);
		assertEquals(-2000, activity.duck.velocityY, 0.1);
	}

	@Test
	public void theSoapAndTheMugChangeTheDucksSpeedAndTheWallsBounceIt() {
		startRound();
		// The first soap, on the left wall at y 100.
		frameWithDuck(30, 100, 100, -200);
		// Soap multiplies by 1.25 and 1.3: 100 gives 125, −200 gives −260.
		assertEquals(125, activity.duck.velocityX, 0.01);
		assertEquals(-260, activity.duck.velocityY, 0.01);
		// The first mug, on the left wall at y -2300: 1.6 and 1.1 times, each give or take a spread.
		frameWithDuck(20, -2300, 100, -200);
		// Around 1.6 × 100 = 160 and 1.1 × −200 = −220.
		assertTrue(activity.duck.velocityX >= 130 && activity.duck.velocityX < 190);
		assertTrue(activity.duck.velocityY > -240 && activity.duck.velocityY <= -200);
		// The walls are 40 wide; a duck going into one comes back at 80% of its speed.
		frameWithDuck(10, -1000, -100, 0);
		assertEquals(80, activity.duck.velocityX, 0.01);
		frameWithDuck(390, -1000, 100, 0);
		assertEquals(-80, activity.duck.velocityX, 0.01);
	}

	@Test
	public void aNewHeightShowsItsMilestoneAndTheNewBestWhichTheLandingSaves() {
		startRound();
		// Set by hand so the round counts as in flight without a tap.
		activity.firstRun = false;
		activity.duck.launched = true;
		// 3000 high is 2300 above the top of the screen, plus 100.
		frameWithDuck(200, -2300, 0, -300);
		assertEquals(3000, activity.highScore, 0.5);
		assertEquals(1, visible(PopupText.class, "Wow!"));
		assertEquals(0, visible(PopupText.class, "Super!"));
		assertFalse(activity.menuScene.newBestLabel.isVisible());

		// The top of the flight, where the speed turns downward.
		frameWithDuck(200, -2300, 0, -2);
		assertTrue(activity.menuScene.newBestLabel.isVisible());
		assertTrue(activity.menuScene.newBestLabel.getAlpha() > 0);

		frameWithDuck(200, 700, 0, 100);
		assertTrue(activity.firstRun);
		assertEquals(activity.highScore, preferences().getFloat("highScore", 0), 0.01f);
	}

	@Test
	public void backPausesTheRoundUnderTheMenuAndPlayResumesIt() {
		launch(3);
		activity.onBackPressed();
		assertEquals("mainMenuScene", activity.currentScene);
		assertFalse(activity.isFinishing());

		tap(activity.menuScene.playButton);
		tap(300, 300);
		play(200);
		activity.onBackPressed();
		play(300);
		assertEquals("mainMenuScene", activity.currentScene);
		assertTrue(takesTaps(activity.menuScene.playButton));
		assertTrue(takesTaps(activity.menuScene.infoButton));
		assertFalse(activity.currentLabel.isVisible());
		final float y = activity.duck.getY();
		play(300);
		// While paused under the menu the duck does not move.
		assertEquals(y, activity.duck.getY(), 0);

		tap(activity.menuScene.playButton);
		play(100);
		assertEquals("gameScene", activity.currentScene);
		assertTrue(activity.duck.getY() != y);
	}

	@Test
	public void exitClosesTheGame() {
		launch(3);
		tap(activity.menuScene.exitButton);
		assertTrue(activity.isFinishing());
	}
}
