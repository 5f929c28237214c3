/*
 * MoveModifier owned by one PenguinSprite; when the move finishes, it hands that penguin back to
 * MainActivity.recyclePenguin.
 */
package com.privanex.yellowduck;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class DuckMoveModifier extends MoveModifier {
	private PenguinSprite penguin = null;
	private MainActivity activity = null;

	DuckMoveModifier(final PenguinSprite penguin, final float moveSpeed, final float startX, final float finishX, final float startY, final float finishY, final MainActivity activity)
	{
		// The base move starts with zero duration at (0, 0); it needs new span values before it is
		// registered.
		super(0, 0, 0, 0, 0);
		this.penguin = penguin;
		this.activity = activity;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem)
	{
		// Runs the base completion first, then recycles the penguin through the penguin's own
		// activity reference.
		super.onModifierFinished(pItem);
		MainActivity.recyclePenguin(penguin.activity, penguin);
	}
}
