/*
 * Text label that shrinks to fit the screen, plays the duck sound when touched, fades in and out
 * the same way FadingSprite does, and can be realigned around its starting point. Its character
 * capacity is the length of a string resource, so setText can hold at most that many characters.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

public class FadingText extends Text {

	private MainActivity activity;
	private float maxWidth = 100f;
	private int lineCount = 1;
	private float baseX = 0f;
	private float baseY = 0f;
	private float fadeDuration = 0.2f;
	private boolean visibleAfterFade = true;
	private float maxAlpha = 0.85f;
	private float minAlpha = 0.07f;
	private boolean hidden = false;
	private boolean dismissed = false;
	private float fitScale = 1f;
	float targetAlpha = 0.7f;
	private AlphaModifier fadeOutModifier;
	private AlphaModifier fadeInModifier;

	public FadingText(final MainActivity mainActivity, final float pX, final float pY,
			final IFont pFont, final CharSequence pText) {
		super(pX, pY, pFont, pText, mainActivity.getResources().getString(R.string.menu_text_alphabet_ru).length(), mainActivity.vertexBufferManager);
		activity = mainActivity;
		baseX = pX;
		baseY = pY;
		// The scale pivot sits at the middle of the text, so shrinking keeps the label centered on
		// itself.
		this.setScaleCenter(this.getWidth() / 2,this.getHeight() / 2);
		// Text wider than 95% of the camera is scaled down to fit: a 1000-wide label on an
		// 800-wide camera gets 760 / 1000 = 0.76. This scale is computed once, from the
		// constructor text only.
		if (this.getWidth() > MainActivity.cameraWidth * 0.95f)
		{
			fitScale = MainActivity.cameraWidth * 0.95f / this.getWidth();
		}else fitScale = 1f;
		this.setScale(fitScale);
		this.setZIndex(1);
		fadeOutModifier = new FadeOutTextModifier(this, 1f, 1.0f, 1.0f, activity.easeA, activity);
		fadeInModifier = new FadeInTextModifier(this, 1f, 1.0f, 1.0f, activity.easeA, activity);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pTouchEvent.isActionDown())  {
			// Any press plays the duck sound, with no check of the game state, unlike DuckSprite.
			activity.playDuckSound();
		}
		else if (pTouchEvent.isActionUp()) {


		}
		return true;
	}

	public final void fadeOut()
	{
		this.unregisterEntityModifier(fadeOutModifier);
		this.unregisterEntityModifier(fadeInModifier);
		fadeOutModifier.reset(fadeDuration, this.getAlpha(), 0);
		this.registerEntityModifier(fadeOutModifier);
	}
	public final void fadeIn()
	{
		this.unregisterEntityModifier(fadeOutModifier);
		this.unregisterEntityModifier(fadeInModifier);
		// The text is unhidden first, because after a fade out it ignores updates and the fade in
		// modifier would not run.
		this.setHidden(false);
		fadeInModifier.reset(fadeDuration, this.getAlpha(), this.targetAlpha);
		this.registerEntityModifier(fadeInModifier);
	}

	public void setHidden(boolean hide)
	{
		this.setVisible(!hide);
		this.setIgnoreUpdate(hide);
	}


	public final void setAlignedText(String text, int align)
	{

		// baseX is the anchor from the constructor. Align 0 puts the left edge on it, 1 centers
		// the text on it and 2 puts the right edge on it. For example, 200-wide text with baseX
		// 400 and align 1 lands at x 300. Any other align value changes the text without moving
		// it.
		this.setText(text);
		switch(align)
		{
		case 0:
		{
			//left
			this.setPosition(baseX, baseY);
			break;
		}
		case 1:
		{
			//center
			this.setPosition(baseX - this.getWidth() / 2, baseY);
			break;
		}
		case 2:
		{
			//right
			this.setPosition(baseX - this.getWidth(), baseY);
			break;
		}
		}	
	}
	/**
	 * Returns this object; FadeOutTextModifier calls it to hide the text.
	 */
	public FadingText self()
	{
		return this;
	}
}
