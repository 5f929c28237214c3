/*
 * Alpha modifier used to fade a FadingText in. It starts as a one-second hold at alpha 1, and
 * FadingText.fadeIn resets it with the real duration and alphas before registering it.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class FadeInTextModifier extends AlphaModifier
{
	private FadingText target;
	private MainActivity activity;
	FadeInTextModifier(FadingText button, float Duration, float ignoreA, float ignoreB, IEaseFunction easeFunction, MainActivity mainActivity)
	{
		super(1, 1.0f, 1.0f, easeFunction);
		target = button;
		activity = mainActivity;
	}
}
