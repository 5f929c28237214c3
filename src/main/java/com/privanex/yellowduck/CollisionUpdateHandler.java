/*
 * Runs on every update of the scene, tests the duck against the activity's pad, rocket and coin
 * lists, and changes its velocity on contact. It then turns the duck's height into the score. Pads
 * aim the bounce by where along the pad the duck lands, rockets multiply velocity by fixed
 * factors, and coins multiply it by randomly spread ones. A reacting contact also restarts that
 * sprite's scale pulse and plays the spring sound. Velocity is written to the duck's own fields
 * and to its physics handler together, and scores, labels and one-time popup flags are shared
 * through the activity.
 */
package com.privanex.yellowduck;

import java.util.Iterator;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Holds no state of its own and works entirely through the activity. The GameScene constructor
 * passes that activity both directly and as scene.activity, so both references reach the same
 * object.
 */
final class CollisionUpdateHandler implements IUpdateHandler {
      private MainActivity activity;
      private GameScene scene;
      
      CollisionUpdateHandler(final GameScene scene, final MainActivity activity) {
    	  this.scene = scene;
    	  this.activity = activity;
      }
      
      @Override
      public final void onUpdate(final float pSecondsElapsed) {
    	  CloudSprite po = null;
    	  for (Iterator<CloudSprite> iter = scene.activity.cloudSprites.iterator(); iter.hasNext();) {
    	       po = iter.next();
    	       // Each obstacle reacts once: highlighted or hit blocks repeat bounces until
    	       // something else clears it, and playing blocks bounces before play starts.
    	       if (po.collidesWith(scene.activity.duck)) {
    	            if (!po.highlighted) {
    	            	if (scene.activity.playing == true) {
    	                po.highlightTime = System.currentTimeMillis();
    	                po.highlighted = true;
    	                // anchor 0 marks the pads that populateObstacles places on the left wall.
    	                if (po.anchor == 0) {
    	                // For the left wall, the distance is measured from the pad's left edge to
    	                // the duck's left edge, relative to padSize.
    	                float duckCenter = scene.activity.duck.getX();
    	                float wallCenter = po.getX();
    	                float rawDistance = duckCenter - wallCenter;
    	                float halfWidth = activity.padSize;
    	                // Example: duck x 40, pad x 20 and padSize 100 give 0.2.
    	                float launchAngle = rawDistance / halfWidth;
    	                // Ratios at or above 0.9 become 0.9 and ratios at or below 0 become 0.1;
    	                // values in between pass unchanged, so the angle stays above 0 and at most
    	                // 81 degrees.
    	                if (launchAngle >= 0.9f) {
    	                launchAngle = 0.9f;
    	                }    
    	                if (launchAngle <= 0) {
    	                launchAngle = 0.1f;
    	                }
    	                // Maps the ratio to degrees, then to radians. A ratio of 0.2 becomes 18
    	                // degrees, or about 0.314 radians, giving cos 0.95 and sin 0.31. At 0.9
    	                // (81 degrees) cos is about 0.16 and sin 0.99, so deeper hits push more
    	                // sideways and less upward.
    	                launchAngle = launchAngle * 90;
    	                double angle = launchAngle / 180;
    	                angle = (float) (Math.PI * angle);
    	                double newAngle = angle;
    	                float newForce2 = (float) (scene.activity.bounceForceY * Math.cos(newAngle));
    	                // The left pad adds its sideways push to the current horizontal speed,
    	                // pushing right, away from the left wall.
    	                scene.activity.duck.velocityX = scene.activity.duck.velocityX + (float) (scene.activity.bounceForceX * Math.sin(newAngle));
    	                
    	                // Upward is negative y. The vertical speed is replaced only if the duck is
    	                // not already rising faster than the bounce: with newForce2 500, velocityY
    	                // 200 becomes -500, while -700 is kept.
    	                if (scene.activity.duck.velocityY > -newForce2) {
    	                scene.activity.duck.velocityY = -newForce2;
    	                }   
    	                // The physics handler is given both fields each time, so the
    	                // velocityX/velocityY fields and the actual motion stay in step.
    	                scene.activity.duck.physics.setVelocity(scene.activity.duck.velocityX, scene.activity.duck.velocityY);
    	                }
    	                
    	                // Right-wall pads compare right edges and take the absolute distance, so
    	                // the ratio is never negative; an exact edge match still falls to 0.1.
    	                if (po.anchor == 1) {
        	                float duckCenter = scene.activity.duck.getX() + scene.activity.duck.getWidth();
        	                float wallCenter = po.getX() + po.getWidth();
        	                float rawDistance = Math.abs(wallCenter - duckCenter);
        	                float halfWidth = activity.padSize;
        	                float launchAngle = rawDistance / halfWidth;
        	                if (launchAngle >= 0.9f) {
        	                launchAngle = 0.9f;
        	                }    
        	                if (launchAngle <= 0) {
        	                launchAngle = 0.1f;
        	                }
        	                launchAngle = launchAngle * 90;
        	                double angle = launchAngle / 180;
        	                angle = (float) (Math.PI * angle);
        	                double newAngle = angle;
        	                float newForce2 = (float) (scene.activity.bounceForceY * Math.cos(newAngle));
        	                // Unlike the left pad, this replaces the horizontal speed with a
        	                // leftward value instead of adding to it.
        	                scene.activity.duck.velocityX = - (float) (scene.activity.bounceForceX * Math.sin(newAngle));
        	                
        	                if (scene.activity.duck.velocityY > -newForce2) {
        	                scene.activity.duck.velocityY = -newForce2;
        	                }   
        	                scene.activity.duck.physics.setVelocity(scene.activity.duck.velocityX, scene.activity.duck.velocityY);
        	                }
    	                
    	                // The modifier is unregistered, reset and registered again, so a pulse
    	                // already running restarts from the current scale over 0.1 seconds instead
    	                // of being attached twice.
    	                po.unregisterEntityModifier(po.scaleModifier);
    	                po.scaleModifier.reset(0.1f, po.getScaleX(), po.scaleFactor, po.getScaleY(), po.scaleFactor);
    	                po.registerEntityModifier(po.scaleModifier);
    	                
    	                // springSound may be null, in which case the bounce happens silently.
    	                if (scene.activity.springSound != null) {
    	                scene.activity.springSound.play();
    	                }
    	            }
    	            }
    	       }
    	  }
    	  RocketSprite rs = null;
    	  for (Iterator<RocketSprite> iter = scene.activity.rocketSprites.iterator(); iter.hasNext();) {
    	      rs = iter.next();
    	      if (rs.collidesWith(scene.activity.duck)) {
    	       if (!rs.hit) {
    	    	   if (scene.activity.playing == true) {
      	            rs.lastHitTime = System.currentTimeMillis();
      	            rs.hit = true;   
      	            // Rockets scale both speed components: with rocketBoostY 1.5, velocityY -400
      	            // becomes -600, and a zero component stays zero.
      	            scene.activity.duck.velocityX = (scene.activity.duck.velocityX * scene.activity.rocketBoostX);
      	            scene.activity.duck.velocityY = (scene.activity.duck.velocityY * scene.activity.rocketBoostY);
      	            scene.activity.duck.physics.setVelocity(scene.activity.duck.velocityX, scene.activity.duck.velocityY);
      	            
      	            rs.unregisterEntityModifier(rs.scaleModifier);
        	                // Only the vertical scale animates; X is held at 1 for the whole
        	                // pulse.
        	                rs.scaleModifier.reset(0.1f, 1, 1, rs.getScaleY(), rs.scaleUp);
        	                rs.registerEntityModifier(rs.scaleModifier);
    	   
    	            if (scene.activity.springSound != null) {
    	            scene.activity.springSound.play();
    	            }
    	     }
    	       }
    	      }
       }
    	  CoinSprite cn = null;
    	  for (Iterator<CoinSprite> iter = scene.activity.coinSprites.iterator(); iter.hasNext();) {
    	      cn = iter.next();
    	      if (cn.collidesWith(scene.activity.duck)) {
    	       if (!cn.hit) {
    	    	   if (scene.activity.playing == true) {
      	            cn.lastHitTime = System.currentTimeMillis();
      	            cn.hit = true;
      	            // Each factor is the base plus a random offset in [-coinSpreadX/2,
      	            // coinSpreadX/2). coinSpreadX and coinSpreadY must be at least 0.01, or nextInt
      	            // gets a zero bound and throws.
      	            scene.activity.duck.velocityX = (scene.activity.duck.velocityX * (scene.activity.coinBoostX - scene.activity.coinSpreadX / 2 + (float) (scene.activity.random.nextInt((int) (scene.activity.coinSpreadX * 100)) / 100.0f)));
      	            // Example: coinBoostY 1.5 and coinSpreadY 0.2 give nextInt(20), which is 0 to
      	            // 19, so the factor falls between 1.40 and 1.59.
      	            scene.activity.duck.velocityY = (scene.activity.duck.velocityY * (scene.activity.coinBoostY - scene.activity.coinSpreadY / 2 + (float) (scene.activity.random.nextInt((int) (scene.activity.coinSpreadY * 100)) / 100.0f))); 
      	            scene.activity.duck.physics.setVelocity(scene.activity.duck.velocityX, scene.activity.duck.velocityY);
      	            
      	            cn.unregisterEntityModifier(cn.scaleModifier);
        	                // Coins pulse narrower to scaleDown while growing taller to scaleUp,
        	                // around the per-side scale center set in populateObstacles.
        	                cn.scaleModifier.reset(0.1f, cn.getScaleX(), cn.scaleDown, cn.getScaleY(), cn.scaleUp);
        	                cn.registerEntityModifier(cn.scaleModifier);
    	   
    	            if (scene.activity.springSound != null) {
    	            scene.activity.springSound.play();
    	            }
    	     }
    	       }
    	    }
       }
    	  
    	  // Scoring is gated by firstRun only, not by playing, so it keeps running after stopGame.
    	  if (!scene.activity.firstRun) {
    	      // The score rises by one for each unit the duck climbs: with cameraHeight 800 and
    	      // duck y 500, -(500 - 800) - 100 gives 200.
    	      scene.activity.currentScore = -((scene.activity.duck.getY() - MainActivity.cameraHeight)) - 100; 
    	      scene.activity.currentLabel.setAlignedText("Current: " + String.format("%.0f", scene.activity.currentScore), 0);
    	   
    	      // highScore and topScore are compared separately, and only a new highScore sets
    	      // newBestPending.
    	      if (scene.activity.currentScore > scene.activity.highScore) {
    	         scene.activity.highScore = scene.activity.currentScore;
    	         scene.activity.bestLabel.setAlignedText("Best: " + String.format("%.0f", scene.activity.highScore), 0);
    	         scene.activity.newBestPending = true;
    	      }
    	   
    	      // The milestone popups are checked only on frames that raise topScore, and each
    	      // shows once while its flag stays set.
    	      if (scene.activity.currentScore > scene.activity.topScore) {
    	      scene.activity.topScore = scene.activity.currentScore;
    	      scene.activity.topLabel.setAlignedText("Top: " + String.format("%.0f", scene.activity.topScore), 0);
    	   
    	      // The checks run one after another on the same frame, so a jump from 2900 to 4100
    	      // shows both Wow! and Super! at once.
    	      if (scene.activity.currentScore >= 3000.0f && (!scene.activity.wowShown)) {
    	    	  scene.activity.wowShown = true;
    	    	  PopupText text = MainActivity.obtainPopupText(activity);
    	    	  text.showText("Wow!");
    	    	  activity.playDuckSound();
    	      }
    	   
    	      if (scene.activity.currentScore >= 4000.0f && (!scene.activity.superShown)) {
    	    	  scene.activity.superShown = true;
    	    	  PopupText text = MainActivity.obtainPopupText(activity);
    	    	  text.showText("Super!");
    	    	  activity.playDuckSound();
    	      }
    	   
    	      if (scene.activity.currentScore >= 5000.0f && (!scene.activity.excellentShown)) {
    	    	  scene.activity.excellentShown = true;
    	    	  PopupText text = MainActivity.obtainPopupText(activity);
    	    	  text.showText("Excellent!");
    	    	  activity.playDuckSound();
    	      }  
    	   
    	      if (scene.activity.currentScore >= 6000.0f && (!scene.activity.amazingShown)) {
    	    	  scene.activity.amazingShown = true;
    	    	  PopupText text = MainActivity.obtainPopupText(activity);
    	    	  text.showText("Amazing!");
    	    	  activity.playDuckSound();
    	      }
    	   
    	      if (scene.activity.currentScore >= 7000.0f && (!scene.activity.perfectShown)) {
    	    	  scene.activity.perfectShown = true;
    	    	  PopupText text = MainActivity.obtainPopupText(activity);
    	    	  text.showText("Perfect!");
    	    	  activity.playDuckSound();
    	      }
    	   
    	      if (scene.activity.currentScore >= 8000.0f && (!scene.activity.brilliantShown)) {
    	    	  scene.activity.brilliantShown = true;
    	    	  PopupText text = MainActivity.obtainPopupText(activity);
    	    	  text.showText("Brilliant!");
    	    	  activity.playDuckSound();
    	      }
    	   
    	      if (scene.activity.currentScore >= 9000.0f && (!scene.activity.flawlessShown)) {
    	    	  scene.activity.flawlessShown = true;
    	    	  PopupText text = MainActivity.obtainPopupText(activity);
    	    	  text.showText("Flawless!");
    	    	  activity.playDuckSound();
    	      }
    	   
    	      if (scene.activity.currentScore >= 10000.0f && (!scene.activity.idealShown)) {
    	    	  scene.activity.idealShown = true;
    	    	  PopupText text = MainActivity.obtainPopupText(activity);
    	    	  text.showText("Ideal!");
    	    	  activity.playDuckSound();
    	      }
    	      }
    	    
    	      // spaceReached flips once, when the duck's y first drops below 0; nothing else
    	      // reacts to it here.
    	      if (!scene.activity.spaceReached && scene.activity.duck.getY() < 0) {
    	          scene.activity.spaceReached = true;
    	          
    	      }
    	  }
    	  
      }
      
      @Override
      public final void reset() {}
}
