/*
 * ScaleModifier owned by one CloudSprite; when the animation finishes, it snaps the sprite back to
 * scale 1 so a pop never leaves the cloud enlarged.
 */
package com.privanex.yellowduck;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PopScaleModifier extends ScaleModifier {
	private CloudSprite sprite = null;
	private MainActivity activity = null;
	PopScaleModifier(final CloudSprite sprite, final float duration, final float fromScale, final float toScale, final MainActivity activity)
	{
		// The base starts with zero duration and zero scales; a useful pop needs new span values
		// first.
		super(0, 0, 0);
		this.sprite = sprite;
		this.activity = activity;
	}
	
	@Override
	protected final void onModifierFinished(final IEntity pItem)
	{
		super.onModifierFinished(pItem);
		sprite.setScale(1);
	}
}
