/*
 * Dismiss listener used by the rating dialog. It calls hideInterstitialAd and sets currentScene
 * back to "mainMenuScene", reversing what RatingDialogTask set.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class MenuDismissListener implements DialogInterface.OnDismissListener {

    private MainActivity activity;

    MenuDismissListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onDismiss(DialogInterface dialog) {
        activity.hideInterstitialAd();
        activity.currentScene = "mainMenuScene";
    }
}
