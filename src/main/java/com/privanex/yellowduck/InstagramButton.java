package com.privanex.yellowduck;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class InstagramButton extends FadingSprite {

	private GameScene game;
	private MainActivity activity;

	InstagramButton(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, MainActivity activity) {
		// x is fixed at 54, the second 50-pixel slot with a 2-pixel gap; pY sets y and the other
		// coordinates are ignored.
		super(owner.activity, 54, pY, 50, 50, pTextureRegion);
		game = owner;
		this.activity = activity;

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			try {
				// With no handler for the link, startActivity throws, and the empty catch turns
				// that into a no-op.
				game.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://instagram.com/samplestudio")));
			} catch (Exception ex) {
			}
		}
		return true;
	}

}
