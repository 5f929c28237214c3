/*
 * A fading 50 by 50 icon at x = 210. A press starts a SceneSwitchThread, which asks the activity,
 * on the UI thread, to show its consent dialog.
 */
package com.privanex.yellowduck;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class SceneSwitchButton extends FadingSprite {

    final GameScene game;
    private MainActivity activity;

    SceneSwitchButton(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, MainActivity activity) {
        // x is fixed at 210, the fifth slot of the icon row; pY sets y.
        super(owner.activity, 210, pY, 50, 50, pTextureRegion);
        game = owner;
        this.activity = activity;

    }


    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        // The parent's touch handling runs first, so the fade response still happens.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pSceneTouchEvent.isActionDown()) {

            // A new thread starts on every press, so several quick presses each post their own
            // request to show the dialog.
            new SceneSwitchThread(this).start();
           
        }
        return true;
    }

}
