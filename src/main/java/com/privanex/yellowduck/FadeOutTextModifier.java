/*
 * Alpha modifier that fades a FadingText out and, once finished, hides it through setHidden, which
 * also stops its updates. It starts with fixed one-second values, and FadingText.fadeOut replaces
 * them through reset.
 */
package com.privanex.yellowduck;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class FadeOutTextModifier extends AlphaModifier
{
	private FadingText target;
	private MainActivity activity;

	FadeOutTextModifier(FadingText button, float Duration, float ignoreA, float ignoreB, IEaseFunction easeFunction, MainActivity mainActivity)
	{
		super(1, 1.0f, 1.0f, easeFunction);
		target = button;
		activity = mainActivity;
	}

	protected final void onModifierFinished(IEntity pItem) {
		super.onModifierFinished(pItem);
		// self() returns the same text object, so this hides the target text.
		target.self().setHidden(true);
	}
}
