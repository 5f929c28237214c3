/*
 * Coin sprite whose hit flag clears itself a little over 200 milliseconds after lastHitTime. It
 * scales about its center, and it owns a SpriteScaleModifier that sets its scale back to 1 when
 * finished.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class CoinSprite extends Sprite {
	boolean hit = false;
	private MainActivity activity;
	private boolean pressed = false;
	long lastHitTime = 0;
	private long flashDuration = 200;
	int counter = 0;
	float scaleUp = 1.25f;
	float scaleDown = 1.25f;
	ScaleModifier scaleModifier;
	
	public CoinSprite(final MainActivity activity, final float pX, final float pY, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, activity.coinWidth, activity.coinHeight, activity.coinRegion, pVertexBufferObjectManager);
		this.activity = activity;
		this.setZIndex(4);
		this.setCullingEnabled(true);
		this.setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);
		// The modifier starts with zero duration and scale, and it holds a reference to this coin.
		scaleModifier = new SpriteScaleModifier(this, 0, 0, 0, activity);
	}

	@Override
	protected final void onManagedUpdate(final float pSecondsElapsed) {
		final long currentTimeMillis = System.currentTimeMillis();
		
		// Callers set hit and lastHitTime together. The flag clears on the first frame more than
		// flashDuration wall-clock milliseconds later; for example, a hit at 1000 clears on the
		// first update after 1200.
		if (this.hit) {
			// Check if coin should return to normal
			if (currentTimeMillis - lastHitTime > flashDuration) {
				this.hit = false;
			}
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	// Reset for recycling
	public final void reset() {
		// CoinPool calls this on obtain; it undoes recycling by turning updates and visibility
		// back on and clearing hit.
		this.hit = false;
		pressed = false;
		this.setIgnoreUpdate(false);
		this.setVisible(true);
	}
}
