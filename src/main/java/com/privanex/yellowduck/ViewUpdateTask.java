package com.privanex.yellowduck;

final class ViewUpdateTask implements Runnable {

    private MainActivity activity;

    ViewUpdateTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Hides the banner (visibility 4 is INVISIBLE) and tells the feedback controller that play or
     * a dialog fades in. Each view is null-checked because it may not exist yet.
     */
    public final void run() {
        if(activity.bannerAd != null)
            activity.bannerAd.setVisibility(4);
        if(activity.rootLayout != null)
            activity.rootLayout.requestLayout();
        if(activity.feedbackController != null)
            activity.feedbackController.fadeIn();
    }
}
