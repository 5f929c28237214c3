/*
 * Pool that creates coin sprites on demand and attaches each new one to the menu scene. On obtain
 * it shows a coin and resumes its updates; on recycle it hides the coin and stops its updates.
 */
package com.privanex.yellowduck;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class CoinPool extends GenericPool<CoinSprite> {
	private MainActivity activity;
	public CoinPool(MainActivity mainActivity, final ITextureRegion pTextureRegion) {
		super();
		activity = mainActivity;
		// The region is only checked for null here; each coin takes its region from the activity
		// instead.
		if (pTextureRegion == null) {
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
	}

	@Override
	protected final CoinSprite onAllocatePoolItem() {
		final CoinSprite coin = new CoinSprite(activity, 0, 0, activity.vertexBufferManager);
		// Each coin is attached to menuScene once, when it is created. Obtain and recycle only
		// toggle visibility and updates, so pooled coins stay in the scene.
		activity.menuScene.attachChild(coin);
		return coin;
	}

	@Override
	protected final void onHandleObtainItem(final CoinSprite pRocketSprite) {
		pRocketSprite.reset();
	}

	@Override
	protected final void onHandleRecycleItem(final CoinSprite pRocketSprite) {
		pRocketSprite.setIgnoreUpdate(true);
		pRocketSprite.setVisible(false);
		// Recycling also removes the coin from the activity's coinSprites list.
		activity.coinSprites.remove(pRocketSprite);
	}
}
