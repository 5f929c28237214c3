/*
 * Pools CloudSprite objects through AndEngine's GenericPool. A cloud is built only when the pool
 * is empty, and only then is it attached to the menu scene. Obtaining a cloud resets it to visible
 * and updating, and recycling hides and freezes it.
 */
package com.privanex.yellowduck;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class CloudPool extends GenericPool {
	private MainActivity activity = null;
	public CloudPool(final MainActivity activity, final ITextureRegion cloudRegion) 
	{
		this.activity = activity;
		// Rejects a null region up front; each sprite reads activity.cloudRegion itself.
		if (cloudRegion == null) throw new IllegalArgumentException("The texture region must not be NULL");
	}
	@Override
	protected final Object onAllocatePoolItem()
	{
		CloudSprite mt = new CloudSprite(activity, 0, 0, activity.vertexBufferManager);		
		activity.menuScene.attachChild(mt);
		return(mt);
	}
	@Override
	protected final void onHandleObtainItem(final Object p)
	{
		((CloudSprite) p).reset();
	}
	@Override
	protected final void onHandleRecycleItem(Object p)
	{
		CloudSprite c = (CloudSprite) p;
		c.setIgnoreUpdate(true);
		c.setVisible(false);
		// Recycling removes the cloud from cloudSprites so that hidden clouds stop receiving
		// touches.
		activity.cloudSprites.remove(c);
	}
}
