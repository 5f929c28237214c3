package com.privanex.yellowduck;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class JumpingFrogButton extends FadingSprite {

	private GameScene game;
	private MainActivity activity15;

	JumpingFrogButton(GameScene owner, float f, float g, float h, float i, ITextureRegion frogAttackIcon2, MainActivity act1) {
		// The icon size is fixed at 50 by 50; h and i are ignored.
		super(owner.activity, f, g, 50, 50, frogAttackIcon2);
		game = owner;
		activity15 = act1;

		

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			Uri uri = Uri.parse("market://details?id=com.privanex.jumpingfrog&referrer=utm_source%3Dapps%26utm_term%3Dyellow_duck%26utm_campaign%3Ddirect");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);


			// Opens the store only when a handler exists, since startActivity would otherwise
			// throw.
			if (game.activity.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {

				// Launch the Play Store app
				game.activity.startActivity(goToMarket);
				

			}




		}
		return true;
	}

}
