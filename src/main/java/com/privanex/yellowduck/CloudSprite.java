/*
 * Built by CloudPool, which calls reset() on every obtain. The highlight flag is cleared from the
 * frame update, not by a separate timer, so it can outlast its duration by up to one frame.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite of size padSize by padSize that can be highlighted for a short time and scaled around a
 * bottom corner.
 */
public final class CloudSprite extends Sprite {
	private MainActivity activity = null;

	boolean highlighted = false;
	long highlightTime = 0;
	/**
	 * Milliseconds, compared against differences of System.currentTimeMillis() in onManagedUpdate.
	 */
	private long highlightDuration = 200;

	int anchor = 0;

	private boolean pending = false;

	float scaleFactor = 1.2f;
	ScaleModifier scaleModifier = null;

	@Override
	protected final void onManagedUpdate(float timeSinceLastUpdate)
	{
		long currentTime = System.currentTimeMillis();
		// A highlight set at time 1000 is still on at 1200 and is cleared on the first frame at
		// 1201 or later, because the test is strictly greater than 200.
		if (highlighted && (currentTime - highlightTime > highlightDuration))
		{
			highlighted = false;
		}
		super.onManagedUpdate(timeSinceLastUpdate);
	}

	public CloudSprite(final MainActivity activity, final float startX, final float startY, final VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(0, 0, activity.padSize, activity.padSize, activity.cloudRegion, vertexBufferObjectManager);
		this.activity = activity;
		this.setZIndex(4);	
		this.setCullingEnabled(true);		
		// The constructor reads anchor at its default of 0, so this picks the corner (0, height).
		if (anchor == 0) this.setScaleCenter(0, this.getHeight());
		else this.setScaleCenter(this.getWidth(), this.getHeight());
		scaleModifier = new PopScaleModifier(this, 0, 0, 0, activity);
	}

	@Override
	public final void reset()
	{
		// Only the flags, updates and visibility are restored; position and scale keep whatever
		// values they had before recycling.
		highlighted = false;
		pending = false;
		this.setIgnoreUpdate(false);
		this.setVisible(true);
	}
}
