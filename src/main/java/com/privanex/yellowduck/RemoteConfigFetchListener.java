/*
 * Runs when the remote config fetch completes; a failed fetch changes nothing. On success it
 * activates the fetched values and applies three of them: the maximum ad content rating, an
 * interstitial period and the banner-for-children flag. Any exception in the outer block stops the
 * remaining steps silently.
 */
package com.privanex.yellowduck;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class RemoteConfigFetchListener implements OnCompleteListener
{

    private RemoteConfigThread thread;

    RemoteConfigFetchListener(RemoteConfigThread remoteconfigthread)
    {
        thread = remoteconfigthread;
    }

    public final void onComplete(Task task)
    {
        if(!task.isSuccessful())
            return;
        try
        {
            thread.activity.remoteConfig.activateFetched();
            String rating = thread.activity.remoteConfig.getString("max_ad_content_rating");
            // In consent mode 3 the rating is left as it is.
            if(thread.activity.consentMode < 3)
            {
                // Only the four listed values are copied; any other value, such as "R", keeps the
                // previous rating.
                switch(rating)
                {
                    case "G":
                        thread.activity.maxAdContentRating = "G";
                        break;
                    case "PG":
                        thread.activity.maxAdContentRating = "PG";
                        break;
                    case "T":
                        thread.activity.maxAdContentRating = "T";
                        break;
                    case "MA":
                        thread.activity.maxAdContentRating = "MA";
                        break;
                    default:
                        break;
                }
            }
            try
            {
                // The key includes the current interval: with adIntervalMillis 60000, the key read
                // is "interstitial_period_60000".
                long period = thread.activity.remoteConfig.getLong("interstitial_period_" + thread.activity.adIntervalMillis);
                // Values outside the range 1 to 300000 inclusive are ignored. A lookup error also
                // keeps the old interval.
                if(period > 0L && period <= 300000L)
                    thread.activity.adIntervalMillis = period;
            }
            catch(Exception exception) { }
            // With the banner for children off, the banner no longer shows in consent mode 3, and
            // in that mode showInterstitialAd hides it at once.
            if(!thread.activity.remoteConfig.getBoolean("show_banner_for_children"))
            {
                thread.activity.setShowBannerForChildren(false);
                if(thread.activity.consentMode == 3)
                    thread.activity.showInterstitialAd();
            }
        }
        catch(Exception exception1) { }
    }
}
