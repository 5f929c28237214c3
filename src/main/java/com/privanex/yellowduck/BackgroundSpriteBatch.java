/*
 * Draws a fixed field of 200 randomly sized, rotated, half-transparent bubbles into one sprite
 * batch at construction. Each frame it then moves the whole batch to follow the camera's YMax and
 * renders it with dithering.
 */
package com.privanex.yellowduck;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.batch.SpriteBatch;
import org.andengine.opengl.util.GLState;

public final class BackgroundSpriteBatch extends SpriteBatch {
         private float catapultSpeed, currentY, scrollOffsetX, scrollOffsetY;
         private int count, spacing;
         private MainActivity activity;
         
         public BackgroundSpriteBatch(final MainActivity activity) {
        	 super(activity.bubbleTexture, 15000, activity.vertexBufferManager);
        	 this.activity = activity;
        	 scrollOffsetX = 0;
        	 scrollOffsetY = 0;
        	 catapultSpeed = 100;
        	 count = 200;
        	 currentY = 450;
        	 spacing = 140;
        	 this.setZIndex(1);
        	 this.setCullingEnabled(true);
        	 
        	 for (int i = 0; i < count; i++) {
        		 // nextInt(61) yields 0 to 60, so each bubble is 40 to 100 units square.
        		 float cloudSize = activity.random.nextInt(100 - 40 + 1) + 40;
        		 float randomX = (activity.wallWidth + 30) + activity.random.nextInt((int) (MainActivity.cameraWidth - 60 - cloudSize - (activity.wallWidth)));
        		 this.draw(activity.bubbleRegion, randomX, currentY, cloudSize, cloudSize, activity.random.nextInt(360), 1, 1, 1, 0.5f);
        		 // Each bubble sits 140 to 279 units above the previous one, so the 200 bubbles
        		 // reach about 28000 to 56000 units above y 450.
        		 currentY = currentY - activity.random.nextInt(spacing) - spacing;
        	 }
        	 this.submit();
         }

         @Override
         protected final void onManagedUpdate(final float pSecondsElapsed) {
             // Sets y to nine tenths of YMax before the superclass update runs; with YMax 800 the
             // batch sits at 720.
             this.setY(activity.camera.getYMax() - activity.camera.getYMax() / 10);
             super.onManagedUpdate(pSecondsElapsed);
         }

         @Override
         protected final void preDraw(final GLState pGLState, final Camera pCamera) {
             super.preDraw(pGLState, pCamera);
             pGLState.enableDither();
         }
}
