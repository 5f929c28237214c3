/*
 * A fading 50 by 50 icon that opens this game's store page when pressed. It records that feedback
 * was shown only if the store actually launched.
 */
package com.privanex.yellowduck;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class RateAppButton extends FadingSprite {

	private GameScene game;
	private MainActivity activity;

	RateAppButton(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, MainActivity activity) {
		// x is fixed at 106, the third slot of the icon row; pY sets y.
		super(owner.activity, 106, pY, 50, 50, pTextureRegion);
		game = owner;
		this.activity = activity;

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			Uri uri = Uri.parse("market://details?id=com.privanex.yellowduck");
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

		
		// If no activity can handle the market link, the whole block is skipped, so feedbackShown
		// stays unchanged and nothing is saved.
		if (game.activity.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {

			// Launch the Play Store app
						game.activity.startActivity(goToMarket);
						// The flag is set only after startActivity returns, and it is saved right
						// away so it persists across restarts.
						game.activity.feedbackShown = true;
			game.activity.savePreferences();
		}


		

		}
		// Every touch is consumed, including events that aren't a press.
		return true;
	}

}
