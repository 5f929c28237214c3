/*
 * Banner ad listener that records the load result on the activity. On success it sets bannerLoaded
 * and posts the activity's UI task. On failure it clears the flag and either notifies the feedback
 * controller or, if that controller does not exist yet, sets feedbackPending instead.
 */
package com.privanex.yellowduck;

import com.google.android.gms.ads.AdListener;

final class AdStateListener extends AdListener {

    private MainActivity activity;

    AdStateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
        activity.bannerLoaded = true;
        MainActivity.postUiTask(activity);
    }

    public final void onAdFailedToLoad(int i) {
        activity.bannerLoaded = false;
        if(activity.feedbackController != null)
            activity.feedbackController.onAdFailed();
        else
            activity.feedbackPending = true;
    }
}
