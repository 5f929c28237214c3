package com.privanex.yellowduck;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Move modifier bound to one PenguinSprite; the constructor arguments are ignored and the base
 * gets all zeros.
 */
final class DuckMoveModifier extends MoveModifier {
	private PenguinSprite duck = null;
	private MainActivity activity = null;

	DuckMoveModifier(final PenguinSprite duck, final float moveSpeed, final float startX, final float finishX, final float startY, final float finishY, final MainActivity activity)
	{
		super(0, 0, 0, 0, 0);
		this.duck = duck;
		this.activity = activity;
	}

	@Override
	protected final void onModifierFinished(final IEntity duckE)
	{
		super.onModifierFinished(duckE);
		// When the move ends the sprite is handed back through the activity, so each finished move
		// recycles it.
		MainActivity.recyclePenguin(duck.activity, duck);
	}
}
