package com.privanex.yellowduck;

import org.andengine.opengl.texture.region.ITextureRegion;

final class EmptyButton extends FadingSprite {

	private GameScene game;
	private MainActivity activity17;

	EmptyButton(GameScene owner, float h, float i, float j, float k, ITextureRegion emptyIcon2, MainActivity act1) {
		// The position is always (0, 0); only j and k set the size.
		super(owner.activity, 0, 0, j, k, emptyIcon2);
		game = owner;
		activity17 = act1;

	}

}
