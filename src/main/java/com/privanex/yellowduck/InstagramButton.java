package com.privanex.yellowduck;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class InstagramButton extends FadingSprite {

	private GameScene game;
	private MainActivity activity9;

	InstagramButton(GameScene owner, float h, float i, float j, float k, ITextureRegion instagramIcon2, MainActivity act1) {
		// x is fixed at 54, the second 50-pixel slot with a 2-pixel gap; i sets y and the other
		// coordinates are ignored.
		super(owner.activity, 54, i, 50, 50, instagramIcon2);
		game = owner;
		activity9 = act1;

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
