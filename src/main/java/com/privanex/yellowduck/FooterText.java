package com.privanex.yellowduck;

import org.andengine.opengl.font.IFont;

final class FooterText extends FadingText {

	private GameScene game;
	private MainActivity activity;

	FooterText(GameScene owner, float pX, float pY , IFont mainGameFont, CharSequence string, MainActivity activity) {
		// pY is ignored in favour of the fixed bottom row at y = 715, so only the x
		// position is caller-controlled.
		super(owner.activity, pX, 715, mainGameFont, string);
		game = owner;
		this.activity = activity;
	}

}
