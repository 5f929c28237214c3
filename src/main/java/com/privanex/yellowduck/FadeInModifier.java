/*
 * Alpha modifier used to fade a FadingSprite in. It starts as a one-second hold at alpha 1, and
 * FadingSprite.fadeIn resets it with the real duration and alphas before registering it.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class FadeInModifier extends AlphaModifier
{
	private FadingSprite target;
	private MainActivity activity;
	FadeInModifier(FadingSprite sprite, float Duration, float ignoreA, float ignoreB, IEaseFunction easeFunction, MainActivity mainActivity)
	{
		super(1, 1.0f, 1.0f, easeFunction);
		target = sprite;
		activity = mainActivity;
	}
}
