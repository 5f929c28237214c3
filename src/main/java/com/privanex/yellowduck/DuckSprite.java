/*
 * Moves the duck as a projectile once it is launched: each frame it adds gravity to its velocity,
 * rotates itself and the separate duckImage to face its heading, and copies its position onto
 * duckImage. When its bottom edge reaches the water it starts a splash of five penguins and parks
 * itself on the catapult. At that point it also saves preferences, clears the score and the praise
 * flags, and advances the scene. At the top of the arc it can also show the new-best label. Its
 * state is shared with MainActivity fields such as firstRun, playing and newBestPending.
 */
package com.privanex.yellowduck;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class DuckSprite extends Sprite {
	private MainActivity activity;
	float velocityX = 0;
	float velocityY = 0;
	boolean launched = false;
	private float angle = 0.0f;
	PhysicsHandler physics = new PhysicsHandler(this);

	
	public DuckSprite(final MainActivity mainActivity, final float pX, final float pY, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, mainActivity.duckWidth, mainActivity.duckHeight, mainActivity.yellowDuckRegion, pVertexBufferObjectManager);
		this.activity = mainActivity;
		// Registering the physics handler lets it move the sprite on each update, using the
		// velocity set in onManagedUpdate.
		this.registerUpdateHandler(physics);
		this.setZIndex(4);
		this.setCullingEnabled(true);
		this.setVisible(false);
		this.setRotationCenter(this.getWidth() / 2, this.getHeight() / 2);
	}


	@Override
	public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
		// The duck sound plays only while playing is set and firstRun is false.
		if (touchEvent.isActionDown() && activity.playing && !activity.firstRun)  {
			activity.playDuckSound();

		}
		return true;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		if (launched)
		{
			// previousVelocityY keeps the value from before gravity is added, so the top of the
			// arc can be caught below. For example, with velocityY -10 and gravity 15 the step
			// goes from -10 to 5, which crosses zero.
			float previousVelocityY = velocityY;
			// gravity is added to the vertical velocity every frame, not scaled by elapsed time.
			velocityY += activity.gravity;
			
			physics.setVelocity(velocityX,velocityY);

			// atan2 gives the heading between -180 and 180 degrees once converted, and 90 is added
			// so a sprite pointing up faces travel. Straight up (vx 0, vy negative) gives -90 + 90
			// = 0, and straight down gives 180.
			angle = (float) Math.atan2(velocityY, velocityX);
			angle *= 180 / Math.PI;
			this.setRotation(angle + 90.0f);
			// duckImage is mirrored when the adjusted heading falls outside 0 to 180 degrees.
			if (angle + 90.0f > 180.0f || angle + 90.0f < 0) {
				activity.duckImage.setFlippedHorizontal(true);
			} else {
				activity.duckImage.setFlippedHorizontal(false);
			}
			
			activity.duckImage.setRotation(angle + 90.0f);

			// The splash fires when the duck's bottom edge passes below cameraHeight minus
			// waterHeight, and only while firstRun is false. Setting firstRun to true below keeps
			// it from firing again.
			if ((getY() + activity.duckHeight) > (MainActivity.cameraHeight - activity.waterHeight) && !activity.firstRun)
			{
				for (int i = 0; i < 5; i++)
				{
					final PenguinSprite penguin = MainActivity.obtainPenguin(activity);
					// The move modifier is unregistered before reset and registered again, so it
					// is never registered twice on a penguin taken from the pool.
					penguin.unregisterEntityModifier(penguin.moveModifier);
					// Each penguin starts at the duck's horizontal center, a quarter of the way
					// down its height, and moves 50 up. For i from 0 to 4 the horizontal offsets
					// are 40, 20, 0, -20, -40 and the tilts are 20, 10, 0, -10, -20 degrees.
					penguin.moveModifier.reset(penguin.moveSpeed, (activity.duck.getX() + activity.duck.getWidth() / 2), (activity.duck.getX() + activity.duck.getWidth() / 2) + (2 - i) * 20, activity.duck.getY() + 1*activity.duck.getHeight()/4, (activity.duck.getY() + 1*activity.duck.getHeight()/4) - 50);
					penguin.registerEntityModifier(penguin.moveModifier);
					penguin.setRotation((2 - i) * 10.0f);
				}
				if (activity.waterSound != null) activity.waterSound.play();
				// Both launched and the physics velocity are cleared. Clearing only the flag would
				// leave PhysicsHandler still moving the sprite at its last velocity.
				launched = false; 
				velocityX = 0;
				velocityY = 0;

				physics.setVelocity(velocityX,velocityY);
				activity.firstRun = true;
				// Places the duck horizontally centered on the catapult, ready for the next
				// launch.
				activity.duck.setPosition(activity.menuScene.catapult.getX() + activity.menuScene.catapult.getWidth() / 2 - this.getWidth() / 2, activity.menuScene.catapult.getY() - activity.menuScene.catapult.getHeight() + 60);
				activity.duckImage.setRotation(0);
				activity.savePreferences();
				activity.currentScore = 0;
				activity.currentLabel.setAlignedText("Current: " + String.format("%.0f", activity.currentScore), 0);
				activity.wowShown = false;
				activity.superShown = false;
				activity.excellentShown = false;
				activity.amazingShown = false;
				activity.perfectShown = false;
				activity.brilliantShown = false;
				activity.flawlessShown = false;
				activity.idealShown = false;
				activity.advanceScene();
			}
			// This fires once, at the top of the arc, when the velocity turns from upward to
			// downward, and only while newBestPending is set.
			if(previousVelocityY < 0 && velocityY > 0 && activity.newBestPending) {

				activity.newBestPending = false;
				activity.menuScene.newBestLabel.setHidden(false);
				// The alpha modifier is unregistered, reset to go from visibleAlpha to 0 over
				// displayDuration, and registered again, so the label appears and then fades out.
				activity.menuScene.newBestLabel.unregisterEntityModifier(activity.menuScene.newBestLabel.alphaModifier);
				activity.menuScene.newBestLabel.alphaModifier.reset(activity.menuScene.newBestLabel.displayDuration, activity.menuScene.newBestLabel.visibleAlpha, 0.0f);
				activity.menuScene.newBestLabel.registerEntityModifier(activity.menuScene.newBestLabel.alphaModifier);
				if(activity.kickSound != null) activity.kickSound.play();
			}
		}
		// duckImage follows the duck even when it is not launched.
		activity.duckImage.setPosition(getX(), getY());
		// The physics handler runs inside super.onManagedUpdate, after duckImage has already taken
		// this frame's starting position.
		super.onManagedUpdate(pSecondsElapsed);
	}


	// Reset for recycling
	public final void reset() {

		// Only launched and updates are restored; velocity and position are left as they are.
		this.setIgnoreUpdate(false);
		launched = false;
	}
}
