package com.privanex.yellowduck;

import org.andengine.opengl.texture.region.ITextureRegion;

final class EmptyButton extends FadingSprite {

	private GameScene game;
	private MainActivity activity;

	EmptyButton(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, MainActivity activity) {
		// The position is always (0, 0); only pWidth and pHeight set the size.
		super(owner.activity, 0, 0, pWidth, pHeight, pTextureRegion);
		game = owner;
		this.activity = activity;

	}

}
