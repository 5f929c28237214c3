// Stand-in for AndEngine's camera: the part of the scene on screen, kept within its bounds, with a
// HUD on it and an entity it can follow.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;

public class Camera {
	private float mXMin, mXMax, mYMin, mYMax;
	private boolean mBoundsEnabled;
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;
	private Entity mChaseEntity;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mXMin = pX;
		mXMax = pX + pWidth;
		mYMin = pY;
		mYMax = pY + pHeight;
	}

	public float getXMin() { return mXMin; }
	public float getYMin() { return mYMin; }
	public float getYMax() { return mYMax; }
	public float getWidth() { return mXMax - mXMin; }
	public float getHeight() { return mYMax - mYMin; }
	public float getCenterX() { return (mXMin + mXMax) / 2; }
	public float getCenterY() { return (mYMin + mYMax) / 2; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(final HUD pHUD) { mHUD = pHUD; }
	public void setChaseEntity(final Entity pChaseEntity) { mChaseEntity = pChaseEntity; }
	public void setBoundsEnabled(final boolean pBoundsEnabled) { mBoundsEnabled = pBoundsEnabled; }

	public void setBounds(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		mBoundsXMin = pXMin;
		mBoundsYMin = pYMin;
		mBoundsXMax = pXMax;
		mBoundsYMax = pYMax;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		setCenterDirect(pCenterX, pCenterY);
	}

	/** Moves the centre here at once, as far as the bounds let it. */
	public void setCenterDirect(float pCenterX, float pCenterY) {
		final float halfWidth = getWidth() / 2, halfHeight = getHeight() / 2;
		if (mBoundsEnabled) {
			// Bounds narrower than the view pin it to their low edge here; the library centres on
			// them instead.
			pCenterX = Math.max(mBoundsXMin + halfWidth, Math.min(mBoundsXMax - halfWidth, pCenterX));
			pCenterY = Math.max(mBoundsYMin + halfHeight, Math.min(mBoundsYMax - halfHeight, pCenterY));
		}
		mXMin = pCenterX - halfWidth;
		mXMax = pCenterX + halfWidth;
		mYMin = pCenterY - halfHeight;
		mYMax = pCenterY + halfHeight;
	}

	/** A frame: the HUD updates and the centre goes to the chased entity's centre. */
	public void onUpdate(final float pSecondsElapsed) {
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
		if (mChaseEntity != null) {
			final float[] center = mChaseEntity.convertLocalToSceneCoordinates(mChaseEntity.getWidth() / 2, mChaseEntity.getHeight() / 2);
			setCenter(center[0], center[1]);
		}
	}
}
