/*
 * Pools RocketSprite objects through AndEngine's GenericPool. A rocket is created only when the
 * pool is empty and is attached to the menu scene at that point. Obtaining resets it, and
 * recycling hides it, freezes it and drops it from the activity's rocket list.
 */
package com.privanex.yellowduck;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class RocketPool extends GenericPool {
	private MainActivity activity = null;
	public RocketPool(final MainActivity activity, final ITextureRegion rocketRegion) 
	{
		this.activity = activity;
		// Rejects a null region immediately; the region itself is not stored here.
		if (rocketRegion == null) throw new IllegalArgumentException("The texture region must not be NULL");
	}
	@Override
	protected final Object onAllocatePoolItem()
	{
		// Attached to the scene once at allocation, so a reused rocket is never attached twice.
		RocketSprite mt = new RocketSprite(activity, 0, 0, activity.vertexBufferManager);
		activity.menuScene.attachChild(mt);
		return(mt);
	}
	@Override
	protected final void onHandleObtainItem(final Object pItem)
	{
		((RocketSprite) pItem).reset();
	}
	@Override
	protected final void onHandleRecycleItem(Object pItem)
	{
		RocketSprite r = (RocketSprite) pItem;
		r.setIgnoreUpdate(true);
		r.setVisible(false);
		// Recycling also drops the rocket from rocketSprites so a hidden rocket no longer receives
		// touches.
		activity.rocketSprites.remove(r);
	}
}
