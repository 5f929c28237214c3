/*
 * Pools PenguinSprite objects through AndEngine's GenericPool. A penguin is created, and attached
 * to the menu scene, only when the pool runs empty; after that it is reused.
 */
package com.privanex.yellowduck;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class PenguinPool extends GenericPool {
	private MainActivity activity = null;
	public PenguinPool(final MainActivity activity, final ITextureRegion penguinRegion) 
	{
		this.activity = activity;
		// A null region fails fast; each sprite takes its region from activity.penguinRegion.
		if (penguinRegion == null) throw new IllegalArgumentException("The texture region must not be NULL");
	}
	@Override
	protected final Object onAllocatePoolItem()
	{
		PenguinSprite mt = new PenguinSprite(activity);	
		activity.menuScene.attachChild(mt);
		return(mt);
	}
	@Override
	protected final void onHandleObtainItem(final Object pItem)
	{
		((PenguinSprite) pItem).reset();
	}
	@Override
	protected final void onHandleRecycleItem(final Object pItem)
	{
		// Recycled penguins are only hidden and frozen; unlike clouds and rockets, they are not
		// removed from any list.
		final PenguinSprite star = (PenguinSprite) pItem;
		star.setIgnoreUpdate(true);
		star.setVisible(false);
	}
}
