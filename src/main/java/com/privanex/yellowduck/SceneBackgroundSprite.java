/*
 * Sprite used as a LoadingScreen's full-size background. It keeps a reference to its scene and
 * always places itself at 0,0, whatever pX and pY are given.
 */
package com.privanex.yellowduck;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SceneBackgroundSprite extends Sprite {
	private LoadingScreen scene;

	SceneBackgroundSprite(LoadingScreen outer, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		scene = outer;
	}

}
