/*
 * Alpha modifier owned by one PopupText; once the fade completes, it returns that popup to its
 * pool.
 */
package com.privanex.yellowduck;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class PopupFadeModifier extends AlphaModifier {
	private PopupText popup = null;
	private MainActivity activity = null;
	PopupFadeModifier(final PopupText popup, final float duration, final float fromAlpha, final float toAlpha, final IEaseFunction easeFunction, final MainActivity activity)
	{
		// Only the ease function is kept; duration and alpha values start at zero until reset.
		super(0, 0, 0, easeFunction);
		this.popup = popup;
		this.activity = activity;
	}
	@Override
	protected final void onModifierFinished(final IEntity pItem)
	{
		super.onModifierFinished(pItem);
		popup.returnToPool();
	}
}
