/*
 * A fading 50 by 50 share icon. A press builds a plain-text message with the rounded high score
 * and a store link, shows an interstitial ad, and opens the system share chooser for a result. It
 * also records and saves that a share was started.
 */
package com.privanex.yellowduck;

import android.content.Intent;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class ShareButton extends FadingSprite {

    private GameScene game;
    private MainActivity activity;

    ShareButton(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, MainActivity activity) {
        // x is fixed at 158, the fourth slot of the icon row; pY sets y.
        super(owner.activity, 158, pY, 50, 50, pTextureRegion);
        game = owner;
        this.activity = activity;

    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            try {
            	
            	final String strShareBody = game.activity.getResources().getString(R.string.shareone);
            	
            		// "%.0f" rounds to a whole number, so a high score of 1234.6 appears as
            		// "1235". The message is then the resource text, a space, that number, a
            		// newline and the store link.
            		String shareBody = strShareBody + " " + String.format("%.0f", game.activity.highScore)+ "\nhttps://play.google.com/store/apps/details?id=com.privanex.yellowduck&referrer=utm_source%3Dapps%26utm_term%3Dyellow_duck%26utm_campaign%3Dshared";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSubject = "Yellow duck";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The ad is shown before the chooser opens, and currentScene is set to
                // "alertDialogScene" while the chooser is up.
                game.activity.showInterstitialAd();
                game.activity.currentScene = "alertDialogScene";
                // The chooser is started for a result with MainActivity.feedbackRequest, so the
                // outcome comes back to the activity under that request code.
                game.activity.startActivityForResult(Intent.createChooser(sharingIntent, "Share via"), MainActivity.feedbackRequest);
                // resultShared is set as soon as the chooser starts, whether or not the user
                // finishes sharing. If any earlier step throws, these lines are skipped and the
                // catch swallows the error.
                game.activity.resultShared = true;
                game.activity.savePreferences();
                
            } catch (Exception ex) {
            }
        }
        return true;
    }

}
