package com.privanex.yellowduck;

import android.view.View;

final class ViewRefreshTask implements Runnable {

    private MainActivity activity;

    ViewRefreshTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void run() {
        // The banner is shown only if it loaded and the consent mode allows it: mode below 3, or
        // mode 3 while the banner for children is on. Otherwise the feedback view fades out.
        if(activity.bannerAd != null && activity.bannerLoaded && (activity.consentMode < 3 || activity.consentMode == 3 && activity.showBannerForChildren))
            activity.bannerAd.setVisibility(View.VISIBLE);
        else
        if(activity.feedbackController != null && activity.feedbackController.visibleAfterFade && (activity.consentMode < 3 || activity.consentMode == 3 && activity.showBannerForChildren))
            activity.feedbackController.fadeOut();
        if(activity.rootLayout != null)
            activity.rootLayout.requestLayout();
    }
}
