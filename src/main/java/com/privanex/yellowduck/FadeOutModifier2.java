/*
 * Alpha modifier that fades a FadingSprite out and then hides it through setHidden, which also
 * stops its updates. It starts with fixed one-second values, and FadingSprite.fadeOut replaces
 * them through reset.
 */
package com.privanex.yellowduck;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class FadeOutModifier2 extends AlphaModifier
{
	private FadingSprite target;
	private MainActivity activity;

	FadeOutModifier2(FadingSprite sprite, float Duration, float ignoreA, float ignoreB, IEaseFunction easeFunction, MainActivity mainActivity)
	{
		super(1, 1.0f, 1.0f, easeFunction);
		target = sprite;
		activity = mainActivity;
	}

	protected final void onModifierFinished(IEntity pItem) {
		super.onModifierFinished(pItem);
		target.setHidden(true);
	}
}
