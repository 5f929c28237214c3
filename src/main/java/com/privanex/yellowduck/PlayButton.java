/*
 * A HUD text button that starts play on touch-down. It sets the shared scene name and playing flag
 * and re-enables menuScene updates. It then swaps the title, menu texts and icon buttons for the
 * three score labels, and finally asks the activity for an interstitial ad.
 */
package com.privanex.yellowduck;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class PlayButton extends FadingText {
     private GameScene scene;
	 private MainActivity activity;
	
     PlayButton(final GameScene scene, final float pX, final float pY,  final IFont pFont, final CharSequence pText, final MainActivity activity) {
         super(scene.activity, pX, 300, pFont, pText);
         this.scene = scene;
         this.activity = activity;
     }
     
     
         
               
         @Override  
         public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
              super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
        	// These first steps match startGame, which leaves the menu and labels untouched.
        	scene.activity.currentScene = "gameScene";
        	scene.activity.playing = true;
        	scene.activity.menuScene.setIgnoreUpdate(false);
        	
        	scene.fadeOverlay.fadeOut();
        	scene.activity.currentLabel.fadeIn();
    		scene.activity.bestLabel.fadeIn();
    		scene.activity.topLabel.fadeIn();
    		
    		scene.playButton.fadeOut();
    		scene.titleLabel.fadeOut();
    		scene.moreGamesButton.fadeOut();
    		scene.similarAppsLabel.fadeOut();
    		scene.exitButton.fadeOut();
    		
    		// Fading only changes alpha, so the touchable items are also unregistered to keep
    		// invisible buttons from reacting. This includes the play button itself, so it cannot
    		// start play a second time from here. The title and footer were never registered and
    		// are only faded.
    		scene.activity.hud.unregisterTouchArea(scene.playButton);
    		scene.activity.hud.unregisterTouchArea(scene.moreGamesButton);
    		
    		scene.activity.hud.unregisterTouchArea(scene.exitButton);
    		
    		scene.instagramButton.fadeOut();
    		scene.facebookButton.fadeOut();
    		scene.rateAppButton.fadeOut();
    		scene.shareButton.fadeOut();
    		scene.infoButton.fadeOut();
    		scene.jumpingFrogButton.fadeOut();
    		scene.pigeonAttackButton.fadeOut();
    		scene.tanksGameButton.fadeOut();
    		scene.flyingPenguinButton.fadeOut();
    		
    		scene.activity.hud.unregisterTouchArea(scene.instagramButton);
    		scene.activity.hud.unregisterTouchArea(scene.facebookButton);
    		scene.activity.hud.unregisterTouchArea(scene.rateAppButton);
    		scene.activity.hud.unregisterTouchArea(scene.shareButton);	
    		scene.activity.hud.unregisterTouchArea(scene.infoButton);	
    		scene.activity.hud.unregisterTouchArea(scene.jumpingFrogButton);	
    		scene.activity.hud.unregisterTouchArea(scene.pigeonAttackButton);	
    		scene.activity.hud.unregisterTouchArea(scene.tanksGameButton);	
    		scene.activity.hud.unregisterTouchArea(scene.flyingPenguinButton);	
    	
    		// The ad is requested only after the game state has switched.
    		scene.activity.showInterstitialAd();
        }
            // Every touch phase is reported as handled.
            return true;            
         }
    }
