/*
 * A wall sprite that, on each frame update, bounces the duck off the left side. The check is made
 * against the right edge of the scene's leftShadow, and each bounce keeps 80% of the horizontal
 * speed.
 */
package com.privanex.yellowduck;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class LeftWallSprite extends Sprite {

	private GameScene game;
	@SuppressWarnings("unused")
	private MainActivity activity;

	LeftWallSprite(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity act) {
		// pX is ignored and the wall is always placed at x = 0.
		super(0, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		game = owner;
		activity = act;

	}

	protected void onManagedUpdate(float secondsElapsed) {

		// A bounce needs both overlap and leftward motion. Without the velocity test, a duck still
		// overlapping after a bounce would flip its direction again on each frame.
		if (game.activity.duck.getX() < game.leftShadow.getX()+game.leftShadow.getWidth() && game.activity.duck.velocityX<0) {
			game.activity.duck.velocityX = -game.activity.duck.velocityX;

			// The reflected speed is scaled by 0.8. For example, -500 becomes 500 and then 400, so
			// each wall hit loses 20% of the speed.
			game.activity.duck.velocityX = game.activity.duck.velocityX*0.8F;
			


			// The new value is also passed to the duck's physics, so the updated velocity is
			// applied to its motion, not just stored in the field.
			game.activity.duck.physics.setVelocityX(game.activity.duck.velocityX);
		}
		// The parent update runs after the bounce check, so the sprite's own updates still happen
		// on each frame.
		super.onManagedUpdate(secondsElapsed);
	}

}
