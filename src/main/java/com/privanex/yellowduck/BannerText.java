package com.privanex.yellowduck;

import org.andengine.opengl.font.IFont;

final class BannerText extends FadingText {

	private GameScene game;
	private MainActivity activity6;

	BannerText(GameScene owner, float pX, float pY, IFont mainGameFont, CharSequence string, MainActivity act1) {
		// Unlike PromoTextButton and FooterText, this keeps the given pY.
		super(owner.activity, pX, pY, mainGameFont, string);
		game = owner;
		activity6 = act1;
	}

}
