// Stand-in for AndEngine's smooth camera: the centre moves toward where it is sent at its maximum
// velocities.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
	private final float mMaxVelocityX, mMaxVelocityY;
	private float mTargetCenterX, mTargetCenterY;

	/**
	 * The zoom-change limit is ignored here; AndEngine's smooth camera also zooms, limited by it.
	 */
	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight, final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		mMaxVelocityX = pMaxVelocityX;
		mMaxVelocityY = pMaxVelocityY;
		mTargetCenterX = getCenterX();
		mTargetCenterY = getCenterY();
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		mTargetCenterX = pCenterX;
		mTargetCenterY = pCenterY;
	}

	@Override
	public void setCenterDirect(final float pCenterX, final float pCenterY) {
		super.setCenterDirect(pCenterX, pCenterY);
		mTargetCenterX = pCenterX;
		mTargetCenterY = pCenterY;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		final float stepX = mMaxVelocityX * pSecondsElapsed, stepY = mMaxVelocityY * pSecondsElapsed;
		super.setCenterDirect(getCenterX() + Math.max(-stepX, Math.min(stepX, mTargetCenterX - getCenterX())), getCenterY() + Math.max(-stepY, Math.min(stepY, mTargetCenterY - getCenterY())));
	}
}
