// Stand-in for AndEngine's texture regions: a rectangle of a texture, in columns and rows of tiles;
// its width and height are a tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * Serves as the tiled region too; AndEngine's TextureRegion is not tiled.
 */
public class TextureRegion implements ITiledTextureRegion {
	private final ITexture mTexture;
	private final int mWidth, mHeight, mTileColumns, mTileRows;
	private int mTextureX, mTextureY;

	public TextureRegion(final ITexture pTexture, final int pTextureX, final int pTextureY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
		setTexturePosition(pTextureX, pTextureY);
	}

	public void setTexturePosition(final int pTextureX, final int pTextureY) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
	}

	public int getTotalWidth() { return mWidth; }
	public int getTotalHeight() { return mHeight; }
	@Override public float getWidth() { return mWidth / mTileColumns; }
	@Override public float getHeight() { return mHeight / mTileRows; }
}
