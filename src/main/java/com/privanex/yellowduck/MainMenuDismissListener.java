/*
 * When a dialog closes, calls hideInterstitialAd and sets currentScene back to "mainMenuScene".
 * This undoes the interstitial and scene changes made when a dialog opens.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class MainMenuDismissListener implements DialogInterface.OnDismissListener {

    private MainActivity activity;

    MainMenuDismissListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onDismiss(DialogInterface dialog) {
        activity.hideInterstitialAd();
        activity.currentScene = "mainMenuScene";
    }
}
