// Stand-in for AndEngine's texture atlas source: where in an atlas a source goes, and its size.
package org.andengine.opengl.texture.atlas.source;

public abstract class BaseTextureAtlasSource {
	protected int mTextureX, mTextureY, mTextureWidth, mTextureHeight;

	public BaseTextureAtlasSource(final int pTextureX, final int pTextureY, final int pTextureWidth, final int pTextureHeight) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
	}

	/**
	 * The position has no getter here, unlike AndEngine.
	 */
	public int getTextureWidth() { return mTextureWidth; }
	public int getTextureHeight() { return mTextureHeight; }
}
