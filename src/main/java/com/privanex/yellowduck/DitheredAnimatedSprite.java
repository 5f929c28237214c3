/*
 * An animated sprite that turns on OpenGL dithering in the GL state before each draw. Its size is
 * always 140 by 70, whatever size the caller asks for.
 */
package com.privanex.yellowduck;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredAnimatedSprite extends AnimatedSprite {

	private GameScene game;
	@SuppressWarnings("unused")
	private MainActivity activity;

	DitheredAnimatedSprite(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity act) {
		// The width and height are hard-coded to 140 and 70, so pWidth and pHeight have no effect.
		super(pX, pY, 140, 70, pTextureRegion, pVertexBufferObjectManager);
		game = owner;
		activity = act;

	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled after the parent's preDraw has set up the GL state, so it is on
		// when this sprite's vertices are drawn.
		pGLState.enableDither();
	}

}
