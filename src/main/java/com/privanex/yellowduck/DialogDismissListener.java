/*
 * When the withdraw-consent dialog closes unconfirmed, hides the interstitial ad and returns
 * currentScene to mainMenuScene; a confirmed close leaves both to the follow-up dialog.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private WithdrawConsentDialog dialog;
    DialogDismissListener(final WithdrawConsentDialog dialog)
    {
        this.dialog = dialog;
    }
    
    public final void onDismiss(DialogInterface dialogI)
    {
        if (dialog.confirmed == false)
        {
            dialog.activity.hideInterstitialAd();
            dialog.activity.currentScene = "mainMenuScene";
        }
    }
}
