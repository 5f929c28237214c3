package com.privanex.yellowduck;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class SceneSwitchButton extends FadingSprite {

    final GameScene game;
    private MainActivity activity12;

    SceneSwitchButton(GameScene owner, float f, float g, float h, float i, ITextureRegion resetScoreButtonIcon2, MainActivity act1) {
        // x is fixed at 210, the fifth slot of the icon row; g sets y.
        super(owner.activity, 210, g, 50, 50, resetScoreButtonIcon2);
        game = owner;
        activity12 = act1;

    }


    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pSceneTouchEvent.isActionDown()) {

            // Calls super first, then hands the dialog to the UI thread through a worker thread,
            // as the promo button does for finish.
            new SceneSwitchThread(this).start();
           
        }
        return true;
    }

}
