/*
 * Scale modifier bound to a CoinSprite that sets the coin's scale back to 1 when it finishes. It
 * starts with zero duration and scale, whatever the constructor's other numbers are.
 */
package com.privanex.yellowduck;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class SpriteScaleModifier extends ScaleModifier {
	private CoinSprite target;
	private MainActivity activity;
	SpriteScaleModifier(CoinSprite external, float Duration, float fromScale, float toScale, MainActivity mainActivity)
	{
		super(0, 0, 0);
		target = external;
		activity = mainActivity;
	}
	protected final void onModifierFinished(IEntity pItem) {
		super.onModifierFinished(pItem);
		target.setScale(1);

	}
}
