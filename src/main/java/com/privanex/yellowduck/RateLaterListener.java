/*
 * Handles the rating dialog's "later" button. It only saves preferences and leaves feedbackShown
 * unchanged, unlike RateNowListener.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class RateLaterListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    RateLaterListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.savePreferences();
    }
}
