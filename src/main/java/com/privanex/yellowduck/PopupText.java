/*
 * Pooled floating text that appears beside the duck and fades out through PopupFadeModifier. When
 * the fade completes, the modifier recycles the text through MainActivity.recyclePopupText.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.opengl.font.IFont;

public final class PopupText extends FadingText {
	private MainActivity activity = null;
	private AlphaModifier fadeModifier = null;
	/**
	 * Passed as the start alpha in showText, not as a time.
	 */
	private float fadeTime = 0.7f;
	/**
	 * Passed as the modifier duration in seconds.
	 */
	private float holdTime = 4.0f;
	public PopupText(final MainActivity activity, final float x, final float y, final IFont font, final CharSequence text) 
	{
		super(activity, 0, 0, font, text);
		this.activity = activity;
		setZIndex(15);
		setAlpha(0);
		fadeModifier = new PopupFadeModifier(this, 0, 0, 0, activity.easeA, activity);
	}	
	public final void showText(final String text)
	{
		setAlpha(0);
		setText(text);
		// x is halfway between the duck's x and activity.duckWidth, e.g. duck x 100 and duckWidth
		// 300 give 200.
		setPosition(activity.duck.getX() / 2 + activity.duckWidth / 2, activity.duck.getY());
		
		// Through the base reset(duration, from, to), this runs for 4.0 s and fades alpha from 0.7
		// down to 0, overriding the 0 set above once the modifier updates.
		fadeModifier.reset(holdTime, fadeTime, 0);
		
		this.registerEntityModifier(fadeModifier);
		MainActivity.logMessage("show text " + Float.toString(getY()));
	}
	public final void returnToPool()
	{
		// Sends this instance back to its pool through the activity.
		MainActivity.recyclePopupText(activity, this);
	}
	@Override
	public final void reset()
	{
		// Entity defaults are restored before updates and visibility are switched back on.
		super.reset();
		this.setIgnoreUpdate(false);
		this.setVisible(true);
	}
	@Override
	public final FadingText self()
	{
		return this;
	}
}
