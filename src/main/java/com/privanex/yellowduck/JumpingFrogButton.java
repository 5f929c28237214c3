/*
 * A fading 50 by 50 icon that opens the Jumping Frog store listing on a press. The link is
 * launched only when an installed activity can handle it.
 */
package com.privanex.yellowduck;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class JumpingFrogButton extends FadingSprite {

	private GameScene game;
	private MainActivity activity;

	JumpingFrogButton(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, MainActivity activity) {
		// The icon size is fixed at 50 by 50; pWidth and pHeight are ignored.
		super(owner.activity, pX, pY, 50, 50, pTextureRegion);
		game = owner;
		this.activity = activity;

		

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// The referrer query is URL-encoded (%3D for "=", %26 for "&"), so the whole referrer
			// arrives in the store as one parameter value.
			Uri uri = Uri.parse("market://details?id=com.privanex.jumpingfrog&referrer=utm_source%3Dapps%26utm_term%3Dyellow_duck%26utm_campaign%3Ddirect");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);


			// The link is launched only if queryIntentActivities finds a handler; with no handler
			// the press does nothing and nothing is thrown.
			if (game.activity.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {

				// Launch the Play Store app
				game.activity.startActivity(goToMarket);
				

			}




		}
		// Returns true for all touch events, so the touch counts as handled.
		return true;
	}

}
