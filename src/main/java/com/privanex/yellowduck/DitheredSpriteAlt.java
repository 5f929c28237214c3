/*
 * A second sprite class with the same behaviour as DitheredSprite: dithering is enabled before
 * each draw, and x is always 0.
 */
package com.privanex.yellowduck;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSpriteAlt extends Sprite {

	private GameScene game;
	@SuppressWarnings("unused")
	private MainActivity activity;

	DitheredSpriteAlt(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity act) {
		// pX is dropped and x is fixed at 0; y, width and height come from the caller.
		super(0, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		game = owner;
		activity = act;

	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled after the parent's preDraw has set up the GL state for this draw.
		pGLState.enableDither();

		
		
	}

}
