// Stand-in for AndEngine's sprite batch: keeps the quads drawn into it, up to its capacity.
package org.andengine.entity.sprite.batch;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteBatch extends Entity {
	private final int mCapacity;
	private final ArrayList<float[]> mQuads = new ArrayList<float[]>();
	private int mSubmitted;

	public SpriteBatch(final ITexture pTexture, final int pCapacity, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mCapacity = pCapacity;
	}

	public void draw(final ITextureRegion pTextureRegion, final float pX, final float pY, final float pWidth, final float pHeight, final float pRotation, final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		if (mQuads.size() == mCapacity) {
			throw new IllegalStateException("This SpriteBatch holds " + mCapacity + " sprites at most.");
		}
		mQuads.add(new float[] { pX, pY, pWidth, pHeight, pRotation, pRed, pGreen, pBlue, pAlpha });
	}

	/** The quads drawn so far are the ones the batch shows. */
	public void submit() {
		mSubmitted = mQuads.size();
	}
}
