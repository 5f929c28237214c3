/*
 * Full-screen sprite that shows the downloaded ad texture, drawn with dithering, and that reports
 * every touch on its area as handled.
 */
package com.privanex.yellowduck;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdSprite extends Sprite {
	private AdBitmapLoader loader;
	AdSprite(AdBitmapLoader outer, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// The sprite is always placed at 0,0, whatever pX and pY are passed.
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		loader = outer;
	}

	protected final void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}



	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		if (touchEvent.isActionDown())
		{
		}
		// Returning true marks each touch on the sprite as handled, whether or not it is a press.
		return true;
	}
}
