package com.privanex.yellowduck;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

/**
 * Starts play from the menu: fades menu items out and score labels in, and disables every menu
 * touch area.
 */
final class PlayButton extends FadingText {
     private GameScene scene;
	 private MainActivity activity3;
	
     PlayButton(final GameScene scene, final float pX, final float pY,  final IFont pFont, final CharSequence pText, final MainActivity activity) {
         // The y argument is ignored; the button is always placed at y = 300.
         super(scene.activity, pX, 300, pFont, pText);
         this.scene = scene;
         this.activity3 = activity;
     }
     
     
         
               
         @Override  
         public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
              super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        // Acts only on touch-down, so one tap triggers once. Returning true consumes every touch
        // phase.
        if (pSceneTouchEvent.isActionDown()) {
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
    		
    		// Touch areas are unregistered here because fading a button out would still leave it
    		// able to receive taps.
    		scene.activity.hud.unregisterTouchArea(scene.playButton);
    		scene.activity.hud.unregisterTouchArea(scene.moreGamesButton);
    		
    		scene.activity.hud.unregisterTouchArea(scene.exitButton);
    		
    		scene.iconButton2.fadeOut();
    		scene.iconButton1.fadeOut();
    		scene.iconButton3.fadeOut();
    		scene.iconButton4.fadeOut();
    		scene.iconButton5.fadeOut();
    		scene.iconButton8.fadeOut();
    		scene.iconButton7.fadeOut();
    		scene.iconButton6.fadeOut();
    		scene.iconButton9.fadeOut();
    		
    		scene.activity.hud.unregisterTouchArea(scene.iconButton2);
    		scene.activity.hud.unregisterTouchArea(scene.iconButton1);
    		scene.activity.hud.unregisterTouchArea(scene.iconButton3);
    		scene.activity.hud.unregisterTouchArea(scene.iconButton4);	
    		scene.activity.hud.unregisterTouchArea(scene.iconButton5);	
    		scene.activity.hud.unregisterTouchArea(scene.iconButton8);	
    		scene.activity.hud.unregisterTouchArea(scene.iconButton7);	
    		scene.activity.hud.unregisterTouchArea(scene.iconButton6);	
    		scene.activity.hud.unregisterTouchArea(scene.iconButton9);	
    	
    		scene.activity.showInterstitialAd();
        }
            return true;            
         }
    }
