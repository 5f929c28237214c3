/*
 * Runs whenever the consent dialog closes, by any route. It logs the event, hides the interstitial
 * ad and sets currentScene back to mainMenuScene.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class ConsentDismissListener implements DialogInterface.OnDismissListener {
    private ConsentDialog dialog = null;
    ConsentDismissListener(final ConsentDialog dialog)
    {
        this.dialog = dialog;
    }
    public final void onDismiss(DialogInterface dialogI)
    {
        MainActivity.logMessage("ondismiss");
        dialog.activity.hideInterstitialAd();
        dialog.activity.currentScene = "mainMenuScene";
    }
}
