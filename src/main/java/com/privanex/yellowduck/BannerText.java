/*
 * Text that fades in and out through FadingText, built from the owning scene's activity; it keeps
 * the scene and a separately passed activity.
 */
package com.privanex.yellowduck;

import org.andengine.opengl.font.IFont;

final class BannerText extends FadingText {

	private GameScene game;
	private MainActivity activity;

	BannerText(GameScene owner, float pX, float pY, IFont mainGameFont, CharSequence string, MainActivity activity) {
		super(owner.activity, pX, pY, mainGameFont, string);
		game = owner;
		this.activity = activity;
	}

}
