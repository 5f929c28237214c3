/*
 * Builds the play world and its menu in one constructor. Sky, wall shadows, tiled wall batches,
 * background bubbles, water, launcher and duck go into the scene, while score labels, menu text
 * and icon buttons go onto the activity's HUD. Per-frame collision and scoring run in the
 * registered update handler and touches run in the registered listener; both reach the entities
 * through this scene and the shared activity. populateObstacles fills the pad, rocket and coin
 * lists the handler scans. startGame and stopGame flip the shared playing flag and the menuScene
 * updates that gate the handler's reactions.
 */
package com.privanex.yellowduck;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.batch.SpriteBatch;

public final class GameScene extends Scene {
        /**
         * Package-visible so the collision handler and menu buttons can reach the shared activity
         * through the scene.
         */
        final MainActivity activity;
        private Sprite water;
        private Sprite sky;
        private BackgroundSpriteBatch backgroundBatch;
        private SpriteBatch rightWallBatch;
        private SpriteBatch leftWallBatch;
        AnimatedSprite catapult;
        Sprite leftShadow, rightShadow;
        NoticeOverlay newBestLabel;
        /**
         * These HUD items are package-visible so PlayButton and startGame/stopGame can fade them,
         * and PlayButton can drop their touch areas.
         */
        FadingSprite fadeOverlay, facebookButton, instagramButton, rateAppButton, shareButton, infoButton, tanksGameButton, pigeonAttackButton, jumpingFrogButton, flyingPenguinButton;
        FadingText titleLabel, playButton, moreGamesButton, exitButton, loadingLabel, similarAppsLabel;
        private float tileHeight;
        
        public GameScene(final MainActivity activity) {
               super();
               this.activity = activity;
               // Wall tiles are 9.31 wall widths tall: with wallWidth 30 a tile is 279.3 units.
               tileHeight = activity.wallWidth * 9.31f;
               this.setBackground(new Background(MainActivity.parseHexColor("59"), MainActivity.parseHexColor("cc"), MainActivity.parseHexColor("c6")));
               
               // Collision checks and scoring run on every scene update, including while the menu
               // is shown; playing stops them from acting until play starts.
               this.registerUpdateHandler(new CollisionUpdateHandler(this, activity));
               
               this.setOnSceneTouchListener(new LaunchTouchListener(this, activity));
               
               // The sky spans four screen heights, from -3 cameraHeight down to cameraHeight, so
               // it covers the starting screen plus three screens of climb.
               sky = new DitheredSprite(this, 0, -MainActivity.cameraHeight * 3, MainActivity.cameraWidth, MainActivity.cameraHeight * 4, activity.backgroundRegion, activity.vertexBufferManager, activity);
               this.attachChild(sky);
               
               // Each shadow is a black strip at half alpha over a wall column from -worldDepth to
               // cameraHeight.
               leftShadow = new LeftWallSprite(this, 0, -MainActivity.worldDepth, activity.wallWidth, MainActivity.worldDepth + MainActivity.cameraHeight, activity.loadingRegion, activity.vertexBufferManager, activity);
               this.attachChild(leftShadow);
               leftShadow.setAlpha(0.50f);
               leftShadow.setColor(0,0,0);
               
               rightShadow = new RightWallSprite(this, MainActivity.cameraWidth - activity.wallWidth, -MainActivity.worldDepth, activity.wallWidth, MainActivity.worldDepth + MainActivity.cameraHeight, activity.loadingRegion, activity.vertexBufferManager, activity);
               this.attachChild(rightShadow);
               rightShadow.setColor(0,0,0);
               rightShadow.setAlpha(0.50f);
                     
               // The launcher is 140 by 70, centred horizontally, with its bottom 50 units above
               // the screen's bottom edge, and it rotates around its centre (70, 35). Z order is
               // water 10, launcher 11, duck 12.
               catapult = new DitheredAnimatedSprite(this, (MainActivity.cameraWidth / 2) - 70, MainActivity.cameraHeight - 70 - 50, 140, 70, activity.animatedMatrasTiles, activity.vertexBufferManager, activity);
               this.attachChild(catapult);
               catapult.setRotationCenter(70, 35);
               catapult.setZIndex(11);
               
               activity.duck = new DuckSprite(activity, catapult.getX(), catapult.getY(), activity.vertexBufferManager);
               // The duck is centred on the launcher and its top placed 10 units above the
               // launcher's top (y - 70 + 60); with cameraHeight 800 the launcher sits at 680 and
               // the duck at 670.
               activity.duck.setPosition((catapult.getX() + catapult.getWidth() / 2 - activity.duckWidth / 2), (catapult.getY() - catapult.getHeight() + 60));
               this.attachChild(activity.duck);
               activity.duck.setZIndex(12);
               
               backgroundBatch = new BackgroundSpriteBatch(activity);
               this.attachChild(backgroundBatch);
               
               leftWallBatch = new DitheredSpriteBatch(this, activity.leftWallTexture, 15000, activity.vertexBufferManager, activity);
                   
               // Tiles run downward from -worldDepth, with three extra so the strip reaches into
               // the starting screen. worldDepth 30000 and tileHeight 279.3 give a bound of 110.4,
               // so 111 tiles, the last starting at 723; a fractional bound always rounds the
               // count up.
               for (int i = 0; i < (((MainActivity.worldDepth) / tileHeight) + 3); i++) {
                     leftWallBatch.draw(activity.leftWallRegion, 0, -MainActivity.worldDepth + i * tileHeight, activity.wallWidth, tileHeight, 0, 1, 1, 1, 1);
               }
               
               // submit uploads the queued tiles; the wall batches are filled only in this
               // constructor.
               leftWallBatch.submit();
               this.attachChild(leftWallBatch);
               
               rightWallBatch = new DitheredSpriteBatchTwo(this, activity.rightWallTexture, 15000, activity.vertexBufferManager, activity);
               
               // Same tiling as the left wall, offset to the right edge.
               for (int i = 0; i < ((MainActivity.worldDepth) / tileHeight + 3); i++) {
                     rightWallBatch.draw(activity.rightWallRegion, MainActivity.cameraWidth - activity.wallWidth, -MainActivity.worldDepth + i * tileHeight, activity.wallWidth, tileHeight, 0, 1, 1, 1, 1);
               }
               
               rightWallBatch.submit();
               this.attachChild(rightWallBatch);
               
               // The water is a strip 0.2 camera widths tall resting on the screen's bottom edge,
               // for example 96 units for a 480-wide camera.
               water = new DitheredSpriteAlt(this, 0, MainActivity.cameraHeight - MainActivity.cameraWidth * 0.2f, MainActivity.cameraWidth, MainActivity.cameraWidth * 0.2f, activity.waterRegion, activity.vertexBufferManager, activity);
               this.attachChild(water);
               water.setZIndex(10);
               
               // duckImage is placed five duck widths from the left, at y equal to worldDepth
               // minus the duck and water heights.
               activity.duckImage = new Sprite(activity.duckWidth * 5, MainActivity.worldDepth - activity.duckHeight - activity.waterHeight, activity.duckWidth, activity.duckHeight, activity.yellowDuckRegion, activity.vertexBufferManager);
               activity.duckImage.setZIndex(12);
               activity.duckImage.setRotationCenter(activity.duckWidth / 2, activity.duckHeight / 2);
               this.attachChild(activity.duckImage);
               
               // The score labels live on the HUD, so they stay fixed on screen while the camera
               // climbs; they start hidden at alpha 0 until PlayButton fades them in.
               activity.currentLabel = new FadingText(activity, 5, 10, activity.smallFont, Float.toString(activity.currentScore));
               activity.currentLabel.setAlignedText("Current: " + String.format("%.0f", activity.currentScore), 0);
               activity.currentLabel.setAlpha(0);
               activity.hud.attachChild(activity.currentLabel);
               activity.currentLabel.setHidden(true);
               
               activity.topLabel = new FadingText(activity, 195, 10, activity.smallFont, Float.toString(activity.topScore));
               activity.topLabel.setAlignedText("Top: " + String.format("%.0f", activity.topScore), 0);
               activity.topLabel.setAlpha(0);
               activity.hud.attachChild(activity.topLabel);
               activity.topLabel.setHidden(true);
               
               activity.bestLabel = new FadingText(activity, 335, 10, activity.smallFont, Float.toString(activity.highScore));
               activity.bestLabel.setAlignedText("Best: " + String.format("%.0f", activity.highScore), 0);
               activity.bestLabel.setAlpha(0);
               activity.hud.attachChild(activity.bestLabel);
               activity.bestLabel.setHidden(true);
               
               // The new-best notice starts hidden, transparent and at half scale.
               newBestLabel = new NoticeOverlay(activity, MainActivity.cameraWidth / 2, 40, activity.titleFont, "New best score!!!");
               newBestLabel.setAlignedText("New best score!!!", 1);
               newBestLabel.setAlpha(0);
               activity.hud.attachChild(newBestLabel); 
               newBestLabel.setHidden(true);
               newBestLabel.setScale(0.5f);
               
               // Menu items start fully shown; the touchable ones are registered as HUD touch
               // areas, which PlayButton later unregisters.
               titleLabel = new FadingText(activity, MainActivity.cameraWidth / 2, 140, activity.titleFont, "YELLOW DUCK");
               titleLabel.setAlignedText("YELLOW DUCK", 1);
               titleLabel.targetAlpha = 1.0f;
               titleLabel.setAlpha(1.0f);
               activity.hud.attachChild(titleLabel); 
               
               playButton = new PlayButton(this, MainActivity.cameraWidth / 2, 300, activity.titleFont, "PLAY", activity);
               playButton.setAlignedText("PLAY", 1);  
               playButton.targetAlpha = 1.0f;
               playButton.setAlpha(1.0f);
               activity.hud.attachChild(playButton);
               activity.hud.registerTouchArea(playButton);
              
               
               moreGamesButton = new MoreGamesButton(this, MainActivity.cameraWidth * 2 / 4, 450, activity.titleFont, "MORE GAMES", activity);
               moreGamesButton.setScale(0.7f);
               moreGamesButton.setAlignedText("MORE GAMES", 1);  
               moreGamesButton.targetAlpha = 1.0f;
               moreGamesButton.setAlpha(1.0f);
               activity.hud.attachChild(moreGamesButton);
               activity.hud.registerTouchArea(moreGamesButton);

               exitButton = new PromoTextButton(this, MainActivity.cameraWidth * 2 / 4, 580, activity.titleFont, "EXIT", activity);
               exitButton.setScale(0.7f);
               exitButton.setAlignedText("EXIT", 1);
               exitButton.targetAlpha = 1.0f;
               exitButton.setAlpha(1.0f);
               activity.hud.attachChild(exitButton);
               activity.hud.registerTouchArea(exitButton);
               
               // The loading label starts hidden at alpha 0, while its targetAlpha is already 1.
               loadingLabel = new BannerText(this, MainActivity.cameraWidth * 2 / 4, MainActivity.cameraWidth / 2 + 120, activity.titleFont, "LOADING...", activity);
               loadingLabel.setScale(0.8f);
               loadingLabel.setAlpha(0);
               loadingLabel.setHidden(true);
               loadingLabel.setAlignedText("LOADING...", 1);
               loadingLabel.targetAlpha = 1.0f;
               activity.hud.attachChild(loadingLabel);
              
               similarAppsLabel = new FooterText(this, MainActivity.cameraWidth / 2, 715, activity.smallFont, "Similar apps on Google Play (ads):", activity);
               similarAppsLabel.setAlignedText("Similar apps on Google Play (ads):", 1);
               similarAppsLabel.setScale(0.8f);
               similarAppsLabel.targetAlpha = 1.0f;
               similarAppsLabel.setAlpha(1.0f);
               activity.hud.attachChild(similarAppsLabel);
               
               // Left icon row: 50-unit squares at x 2, 54, 106, 158 and 210, a 52-unit step, each
               // 5 units above the bottom edge.
               facebookButton = new FacebookButton(this, 2, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.fbLogoRegion, activity);
               activity.hud.attachChild(facebookButton);
               activity.hud.registerTouchArea(facebookButton);
               
               instagramButton = new InstagramButton(this, 54, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.instaRegion, activity);
               activity.hud.attachChild(instagramButton);
               activity.hud.registerTouchArea(instagramButton);
               
               rateAppButton = new RateAppButton(this, 106, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.rateRegion, activity);
               activity.hud.attachChild(rateAppButton);
               activity.hud.registerTouchArea(rateAppButton);
               
               shareButton = new ShareButton(this, 158, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.shareRegion, activity);
               activity.hud.attachChild(shareButton);
               activity.hud.registerTouchArea(shareButton);
               
               infoButton = new SceneSwitchButton(this, 210, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.infoRegion, activity);
               activity.hud.attachChild(infoButton);
               activity.hud.registerTouchArea(infoButton);
               
               /*right side */
               
               tanksGameButton = new TanksGameButton(this, MainActivity.cameraWidth - 52, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.tanksRegion, activity);
               // The right icon row mirrors it at cameraWidth minus 52, 104, 156 and 208; the
               // penguin icon is created last but sits at 156, between the pigeon and frog icons.
               activity.hud.attachChild(tanksGameButton);
               activity.hud.registerTouchArea(tanksGameButton);
               
               pigeonAttackButton = new PigeonAttackButton(this, MainActivity.cameraWidth - 104, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.birdsAttackRegion, activity);
               activity.hud.attachChild(pigeonAttackButton);
               activity.hud.registerTouchArea(pigeonAttackButton);
               
               jumpingFrogButton = new JumpingFrogButton(this, MainActivity.cameraWidth - 208, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.jumpingFrogRegion, activity);
               activity.hud.attachChild(jumpingFrogButton);
               activity.hud.registerTouchArea(jumpingFrogButton);
               
               flyingPenguinButton = new FlyingPenguinButton(this, MainActivity.cameraWidth - 156, MainActivity.cameraHeight - 50 - 5, 50, 50, activity.flyingPenguinRegion, activity);
               activity.hud.attachChild(flyingPenguinButton);
               activity.hud.registerTouchArea(flyingPenguinButton);
   
               // A full-screen black overlay at alpha 0.3 dims the world behind the menu;
               // startGame and PlayButton fade it out, and stopGame fades it back in.
               fadeOverlay = new EmptyButton(this, 0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.loadingRegion, activity);
               fadeOverlay.setColor(0, 0, 0);
               activity.hud.attachChild(fadeOverlay);
               fadeOverlay.targetAlpha = 0.20f; 
               fadeOverlay.setZIndex(0);
               fadeOverlay.setAlpha(0.3f);
               
               // Sorting applies the zIndex values set above to the draw order of both the scene
               // and the HUD.
               this.sortChildren();
               activity.hud.sortChildren();
        } 
        
        /**
         * Fills the activity's obstacle lists that the collision handler scans each frame. Left
         * pads start at y 500 and right pads at y 100, each side stepping up by 800, so the sides
         * alternate every 400 units. anchor selects the bounce branch in the collision handler.
         */
        public final void populateObstacles() {
    	   //obstacles
    	   for (int i = 0; i < 50; i++) {
    		   CloudSprite ms = MainActivity.obtainCloud(activity);
    		   // Left pads overlap the wall by padInset; right pads mirror this from the right
    		   // wall's inner edge.
    		   ms.setPosition(activity.wallWidth - activity.padInset, 500 - i * 800);
    		   activity.cloudSprites.add(ms);
    		   ms.anchor = 0;
    	   }
    	   /*obstacles*/
    	   for (int i = 0; i < 50; i++) {
    		   CloudSprite ms = MainActivity.obtainCloud(activity);
    		   ms.setPosition((MainActivity.cameraWidth - activity.wallWidth) - activity.padSize + activity.padInset, 100 - i * 800);
    		   ms.setFlippedHorizontal(true);
    		   activity.cloudSprites.add(ms);
    		   ms.anchor = 1;
    	   }
    	   // Within each 4800-unit cycle the specials alternate sides 1200 apart: left rocket at
    	   // 100, right coin at -1100, left coin at -2300, right rocket at -3500.
    	   for (int i = 0; i < 9; i++) {
    		  RocketSprite rs = MainActivity.obtainRocket(activity);
    		  rs.setPosition(activity.wallWidth - 10, 100 - i * 4800);
    		  activity.rocketSprites.add(rs);
    		  // counter is 0 for left-side items and 1 for right-side ones.
    		  rs.counter = 0;
    	   }
    	   for (int i = 0; i < 9; i++) {
    		 RocketSprite rs = MainActivity.obtainRocket(activity);
    		 rs.setPosition(MainActivity.cameraWidth - activity.wallWidth - activity.rocketWidth + 10, -3500 - i * 4800);
    		 rs.setFlippedHorizontal(true);
    		 activity.rocketSprites.add(rs);
    		 rs.counter = 1;
    	   }
    	   
    	   for (int i = 0; i < 9; i++) {
    	       CoinSprite cn = MainActivity.obtainCoin(activity);
    	       cn.setPosition(activity.wallWidth - 20, -2300 - i * 4800);
    	       activity.coinSprites.add(cn);
    	       cn.counter  = 0;
    	       // Left coins scale from their left edge and right coins from their right edge, so
    	       // the collision pulse changes width away from the wall.
    	       cn.setScaleCenterX(0);
    	   }
    	   for (int i = 0; i < 9; i++) {
    	   CoinSprite cn = MainActivity.obtainCoin(activity);
    	   cn.setPosition(MainActivity.cameraWidth - activity.wallWidth - activity.coinWidth + 20, -1100 - i * 4800);
    	   cn.setFlippedHorizontal(true);
    	   activity.coinSprites.add(cn);
    	   cn.counter  = 1;
    	   cn.setScaleCenterX(cn.getWidth());
    	   }
    	   
    	   // obtain five popup texts and hand them back right away
    	   ArrayList<PopupText> textsToFree = new ArrayList<PopupText>();
    	   
    	   // All five are taken before any is returned, so none is handed back while the rest are
    	   // still being obtained.
    	   for (int i = 0; i < 5; i++) {
    		   PopupText tn = MainActivity.obtainPopupText(activity);
    		   textsToFree.add(tn);
    	   }
    	   for (PopupText textToFree : textsToFree) {
    		   textToFree.returnToPool();
    	   }
    	   this.sortChildren();
       }
       
       /**
        * Resumes play without touching the menu items or score labels, unlike the PlayButton
        * handler. It sets the shared scene name and playing flag, re-enables menuScene updates,
        * and fades out the overlay and the loading label.
        */
       public final void startGame() {
  		   activity.currentScene = "gameScene";
  		   activity.playing = true;
  		   activity.menuScene.setIgnoreUpdate(false);
  		   
  		   fadeOverlay.fadeOut();
  		   loadingLabel.fadeOut();
  		 
	   }

       /**
        * Pauses the round under the dim overlay until startGame or the PlayButton handler resumes
        * it; the counterpart of startGame.
        */
       public final void stopGame() {
  		   // Clearing playing stops pad, rocket and coin reactions in the collision handler, but
  		   // its score update is gated by firstRun and still runs.
  		   activity.playing = false;
  		   activity.menuScene.setIgnoreUpdate(true);
  		   fadeOverlay.fadeIn();
       }
}
