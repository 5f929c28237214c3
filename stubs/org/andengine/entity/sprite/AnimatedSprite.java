// Stand-in for AndEngine's animated sprite: steps through the frames of a tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop, mAnimationRunning;
	private long mAnimationMillis;
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Shows each of the frames for its milliseconds, then the last one, or again from the first. */
	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mAnimationMillis = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = pFrames[0];
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mAnimationRunning) {
			long total = 0;
			for (final long duration : mFrameDurations) {
				total += duration;
			}
			mAnimationMillis += (long) (pSecondsElapsed * 1000);
			long millis = mLoop ? mAnimationMillis % total : mAnimationMillis;
			if (millis >= total) {
				mAnimationRunning = false;
				mCurrentTileIndex = mFrames[mFrames.length - 1];
			} else {
				int frame = 0;
				while (millis >= mFrameDurations[frame]) {
					millis -= mFrameDurations[frame++];
				}
				mCurrentTileIndex = mFrames[frame];
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
