/*
 * FadingText notice that starts fully transparent at z-index 15. It owns a FadeOutModifier, built
 * with the activity's ease function, that hides the overlay when it finishes. setHidden switches
 * visibility and updating together.
 */
package com.privanex.yellowduck;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.opengl.font.IFont;

public final class NoticeOverlay
        extends FadingText
{

    private MainActivity activity;
    float visibleAlpha;
    float displayDuration;
    AlphaModifier alphaModifier;

    public NoticeOverlay(MainActivity mainactivity, float x, float y, IFont font, CharSequence text)
    {
        // The y argument is not used; the text is always placed at y = 40.
        super(mainactivity, x, 40F, font, text);
        visibleAlpha = 0.7F;
        displayDuration = 4F;
        activity = mainactivity;
        setZIndex(15);
        setAlpha(0.0F);
        alphaModifier = new FadeOutModifier(this, 0.0F, 0.0F, 0.0F, mainactivity.easeFunction, mainactivity);
    }

    public final void setHidden(boolean hidden)
    {
        boolean visible;
        if(!hidden)
            visible = true;
        else
            visible = false;
        setVisible(visible);
        // A hidden overlay also skips updates, so its modifiers do not advance until it is shown
        // again.
        setIgnoreUpdate(hidden);
    }

    public final FadingText self()
    {
        return this;
    }
}
