/*
 * Pools PopupText objects. Each new one uses the activity's small font with empty text and is
 * attached to the menu scene once, at creation. On recycle, it is hidden and frozen, not detached.
 */
package com.privanex.yellowduck;

import org.andengine.util.adt.pool.GenericPool;

public final class PopupTextPool extends GenericPool {
	private MainActivity activity = null;
	public PopupTextPool(final MainActivity activity) 
	{
		this.activity = activity;
	}
	@Override
	protected final Object onAllocatePoolItem()
	{
		PopupText mt = new PopupText(activity, 0, 0, activity.smallFont, "");
		activity.menuScene.attachChild(mt);
		return(mt);
	}
	@Override
	protected final void onHandleObtainItem(final Object pItem)
	{
		((PopupText) pItem).reset();
	}
	@Override
	protected final void onHandleRecycleItem(final Object pItem)
	{
		final PopupText p = (PopupText) pItem;
		p.setIgnoreUpdate(true);
		p.setVisible(false);
	}
}
