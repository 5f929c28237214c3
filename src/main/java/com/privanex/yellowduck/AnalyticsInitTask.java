/*
 * Posted to the UI thread by DelayedStartThread. It starts the banner and interstitial ad
 * requests, and fetches the FirebaseAnalytics instance only when consentMode is 1 or 2.
 */
package com.privanex.yellowduck;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AnalyticsInitTask implements Runnable
{

    private DelayedStartThread thread;

    AnalyticsInitTask(DelayedStartThread delayedstartthread)
    {
        thread = delayedstartthread;
    }

    public final void run()
    {
        thread.activity.loadBannerRequest();
        thread.activity.loadInterstitialRequest();
        if(thread.activity.consentMode > 0 && thread.activity.consentMode < 3)
            thread.activity.analytics = FirebaseAnalytics.getInstance(thread.activity.activity);
    }
}
