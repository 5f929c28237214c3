package com.privanex.yellowduck;

import android.view.View;

final class ViewUpdateTask implements Runnable {

    private MainActivity activity;

    ViewUpdateTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Hides the banner and tells the feedback controller that play or
     * a dialog fades in. Each view is null-checked because it may not exist yet.
     */
    public final void run() {
        if(activity.bannerAd != null)
            activity.bannerAd.setVisibility(View.INVISIBLE);
        if(activity.rootLayout != null)
            activity.rootLayout.requestLayout();
        if(activity.feedbackController != null)
            activity.feedbackController.fadeIn();
    }
}
