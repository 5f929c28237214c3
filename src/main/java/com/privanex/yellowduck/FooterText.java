package com.privanex.yellowduck;

import org.andengine.opengl.font.IFont;

final class FooterText extends FadingText {

	private GameScene game;
	private MainActivity activity7;

	FooterText(GameScene owner, float f, float g , IFont mainGameFont, CharSequence string, MainActivity act1) {
		// Both f and g are ignored in favour of the fixed bottom row at y = 715, so only the x
		// position is caller-controlled.
		super(owner.activity, f, 715, mainGameFont, string);
		game = owner;
		activity7 = act1;
	}

}
