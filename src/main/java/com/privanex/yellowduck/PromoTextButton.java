/*
 * Fading text placed at y = 580. When pressed, it marks the current scene as "promoScene" and
 * starts a PromoSwitchThread, which finishes the activity on the UI thread.
 */
package com.privanex.yellowduck;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class PromoTextButton extends FadingText {

    final GameScene game;
    private MainActivity activity;

    PromoTextButton(GameScene owner, float pX, float pY, IFont pFont, CharSequence pText, MainActivity activity) {
        // The caller's pY is ignored and y is fixed at 580; only pX sets the position.
        super(owner.activity, pX, 580, pFont, pText);
        game = owner;
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        // The parent's touch handling runs first, so FadingText's own response to touches still
        // happens.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pSceneTouchEvent.isActionDown()) {

            // currentScene is set on this thread before the worker thread starts, so the value is
            // in place before the finish step is posted.
            game.activity.currentScene = "promoScene";
            new PromoSwitchThread(this).start();
        }
        return true;
    }

}
