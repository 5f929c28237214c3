/*
 * AlphaModifier that hides its NoticeOverlay when it finishes. It does this by calling
 * setHidden(true), which stops the overlay's updates as well as its drawing.
 */
package com.privanex.yellowduck;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class FadeOutModifier
        extends AlphaModifier
{
    private NoticeOverlay overlay;
    private MainActivity activity;

    FadeOutModifier(NoticeOverlay noticeoverlay, float duration, float fromAlpha, float toAlpha, IEaseFunction ieasefunction, MainActivity mainactivity)
    {
        // The duration and alpha arguments are not forwarded; the superclass receives zero for all
        // three, and only the ease function is passed through.
        super(0.0F, 0.0F, 0.0F, ieasefunction);
        overlay = noticeoverlay;
        activity = mainactivity;
    }

    protected final void onModifierFinished(IEntity entity)
    {
        super.onModifierFinished(entity);
        overlay.setHidden(true);
    }
}
