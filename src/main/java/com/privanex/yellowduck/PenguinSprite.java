/*
 * Each penguin owns one DuckMoveModifier, which recycles it when a move ends; obtaining it from
 * the pool calls reset() to make it visible and updating again.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;

/**
 * Sprite sized from activity.penguinWidth and activity.penguinHeight, drawn at z-index 15 and
 * reused through PenguinPool.
 */
public final class PenguinSprite extends Sprite {
	final MainActivity activity;
	MoveModifier moveModifier = null;
	float moveSpeed = 0.15f;
	public PenguinSprite(final MainActivity activity)
	{
		// Starts at (-100, -100) until a move positions it.
		super(-100, -100, activity.penguinWidth, activity.penguinHeight, activity.penguinRegion, activity.vertexBufferManager);
		this.activity = activity;
		setZIndex(15);
		moveModifier = new DuckMoveModifier(this, 0, 0, 0, 0, 0, activity);
	}
	@Override
	public final void reset()
	{
		// super.reset() restores the entity defaults first, and then updates and visibility are
		// switched back on.
		super.reset();
		this.setIgnoreUpdate(false);
		this.setVisible(true);
	}
}
