/*
 * Dialog click handler that records consent mode 3 with a G maximum ad-content rating and saves it
 * with savePreferences() before restarting the menu animation.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class ConsentAcceptListener2 implements DialogInterface.OnClickListener {
    private ConsentDialog dialog = null;
    ConsentAcceptListener2(final ConsentDialog dialog)
    {
        this.dialog = dialog;
    }
    public final void onClick(DialogInterface dialogI, int which)
    {
        dialog.activity.consentMode = 3;
        dialog.activity.maxAdContentRating = "G";
        dialog.activity.savePreferences();
        dialog.activity.restartMenuAnimation();
    }
}
