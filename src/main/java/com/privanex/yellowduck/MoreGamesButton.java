/*
 * A HUD text button that, on touch-down, opens a store search through an ACTION_VIEW intent. It
 * starts the intent only if the package manager lists an activity able to handle it.
 */
package com.privanex.yellowduck;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class MoreGamesButton extends FadingText {
     private GameScene scene;
	 private MainActivity activity;
	
     MoreGamesButton(final GameScene scene, final float pX, final float pY, final IFont pFont, final CharSequence pText, final MainActivity activity) {
         super(scene.activity, pX, 450, pFont, pText);
         this.scene = scene;
         this.activity = activity;
     }
     @Override  
         public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
              super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
              
             if (pSceneTouchEvent.isActionDown()) {
        	 Log.d("MYLOG", "more clicked");
        	 Uri oUri = Uri.parse("market://search?q=pub:ExamplePublisher");
        	 Intent oIntent = new Intent( Intent.ACTION_VIEW, oUri);
        	 // Checking first keeps startActivity from throwing ActivityNotFoundException on
        	 // devices with no handler for this scheme.
        	 boolean flag = (scene.activity.getPackageManager().queryIntentActivities(oIntent, 0).size() > 0);
        	 if(flag){
        	     scene.activity.startActivity(oIntent);
        	 }
             
              } 
        	 // Returns true for every touch phase, marking the touch as handled.
        	 return true;
            
        }
    
    }
