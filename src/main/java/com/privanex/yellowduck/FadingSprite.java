/*
 * Sprite that fades in and out using two reusable alpha modifiers, and that hides itself by
 * turning off both drawing and updates. fadeIn and fadeOut each start from the current alpha, so
 * an interrupted fade carries on from wherever it stopped. fadeIn ends at targetAlpha and fadeOut
 * ends at 0, each over fadeDuration, which is 0.2 seconds.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class FadingSprite extends Sprite {
	private MainActivity activity;
	private float fadeSpeed = 100f;
	private int repeatCount = 1;
	private float startX = 0f;
	private float startY = 0f;
	private float fadeDuration = 0.2f;
	private boolean visibleAfterFade = true;
	private float maxAlpha = 0.85f;
	private float minAlpha = 0.07f;
	private boolean hidden = false;
	private boolean dismissed = false;
	private float scale = 1f;
	/**
	 * Package-visible, so other classes in the package can set the alpha that fadeIn ends at.
	 */
	float targetAlpha = 1.0f;
	private AlphaModifier fadeOutModifier;
	private AlphaModifier fadeInModifier;

	public FadingSprite(final MainActivity activity, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, activity.vertexBufferManager);
		this.activity = activity;
		this.startX = pX;
		this.startY = pY;
		this.setZIndex(1);
		this.setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);
		fadeOutModifier = new FadeOutModifier2(this, 1f, 1.0f, 1.0f, activity.easeA, activity);
		fadeInModifier = new FadeInModifier(this, 1f, 1.0f, 1.0f, activity.easeA, activity);
	}

	/** Touch handling for the sprite.
	 * 
	 * @param touchEvent The touch event.
	 * @param localX X coordinates relative to the sprite.
	 * @param localY Y coordinates relative to the sprite.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent touchEvent, final float localX, final float localY) {
		if (touchEvent.isActionDown())
		{
			
		}
		else if (touchEvent.isActionUp())
		{
		}

		// Every touch is reported as handled, whatever its action.
		return true;	
	}
	public final void fadeOut()
	{
		// Both modifiers are removed first, so a fade in that is still running cannot compete with
		// the new fade out over alpha.
		this.unregisterEntityModifier(fadeOutModifier);
		this.unregisterEntityModifier(fadeInModifier);
		fadeOutModifier.reset(fadeDuration, this.getAlpha(), 0);
		this.registerEntityModifier(fadeOutModifier);
	}
	public final void fadeIn()
	{
		this.unregisterEntityModifier(fadeOutModifier);
		this.unregisterEntityModifier(fadeInModifier);
		// The sprite is unhidden before fading in. A finished fade out left it ignoring updates,
		// and while it ignores updates the modifier would never run.
		this.setHidden(false);
		
		fadeInModifier.reset(fadeDuration, this.getAlpha(), this.targetAlpha);
		this.registerEntityModifier(fadeInModifier);
	}
	public final void setHidden(boolean hide)
	{
		this.setVisible(!hide);
		// Ignoring updates while hidden also pauses any registered modifier until setHidden(false)
		// is called.
		this.setIgnoreUpdate(hide);
	}

}
