/*
 * A sprite batch that turns on OpenGL dithering before it draws. Its capacity is always 15000
 * sprites.
 */
package com.privanex.yellowduck;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.batch.SpriteBatch;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSpriteBatch extends SpriteBatch {

	private GameScene game;
	@SuppressWarnings("unused")
	private MainActivity activity;

	DitheredSpriteBatch(GameScene owner, ITexture pTexture, int pCapacity, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity act) {
		// The capacity is hard-coded to 15000 and pCapacity is ignored, so callers can't make the
		// batch smaller or larger.
		super(pTexture, 15000, pVertexBufferObjectManager);
		game = owner;
		activity = act;

	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled after the parent's preDraw, so the whole batch is drawn with it.
		pGLState.enableDither();
	}

}
