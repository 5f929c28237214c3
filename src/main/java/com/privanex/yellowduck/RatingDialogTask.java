/*
 * Runs on the UI thread to show the rating dialog. It sets alertShown to 2 and builds a dialog
 * with the app name, icon and feedback text. "Later" goes on the positive button and "now" on the
 * negative one.
 */
package com.privanex.yellowduck;

import android.app.AlertDialog;
import android.os.Build;
import android.widget.TextView;

final class RatingDialogTask implements Runnable {

    private RatingDialogThread thread;

    RatingDialogTask(RatingDialogThread ratingDialogThread) {
        thread = ratingDialogThread;
    }

    public final void run() {
        MainActivity mainActivity = thread.holder.activity;
        mainActivity.alertShown = 2;
        AlertDialog.Builder feedbackDialog = new AlertDialog.Builder(mainActivity);
        feedbackDialog.setTitle(R.string.app_name);
        feedbackDialog.setIcon(R.drawable.icon);
        TextView feedbackText = new TextView(mainActivity);
        feedbackText.setText(R.string.feedbackdescription2);
        feedbackDialog.setView(feedbackText);
        feedbackDialog.setPositiveButton(R.string.later, new RateLaterListener(mainActivity));
        feedbackDialog.setNegativeButton(R.string.now, new RateNowListener(mainActivity));
        // On API 17 and later, MenuDismissListener is attached, which hides the interstitial and
        // sets the scene back to "mainMenuScene" on close. Below API 17 neither the interstitial
        // nor the scene is changed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            feedbackDialog.setOnDismissListener(new MenuDismissListener(mainActivity));
            mainActivity.showInterstitialAd();
            mainActivity.currentScene = "alertDialogScene";
        }
        feedbackDialog.show();
    }
}
