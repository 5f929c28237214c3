/*
 * Background thread that gets the remote config instance and, when the activity check passes,
 * applies settings with developer mode off. It then registers in-app defaults and starts a fetch
 * whose result RemoteConfigFetchListener handles. The fetch runs asynchronously, so run returns
 * before any values are applied.
 */
package com.privanex.yellowduck;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;

final class RemoteConfigThread extends Thread
{

    final MainActivity activity;

    RemoteConfigThread(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    public final void run()
    {
        try
        {
            // Gets the instance registered under the name "firebase" from the default FirebaseApp.
            activity.remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
            if(MainActivity.isEnabled(activity))
            {
                FirebaseRemoteConfigSettings settings = (new FirebaseRemoteConfigSettings.Builder()).setDeveloperModeEnabled(false).build();
                activity.remoteConfig.setConfigSettings(settings);
            }
            HashMap hashmap = new HashMap();
            hashmap.put("max_ad_content_rating", "G");
            // The default period is the activity's current adIntervalMillis, stored as a number
            // while the other defaults are strings.
            hashmap.put("interstitial_period", activity.adIntervalMillis);
            hashmap.put("show_ad_on_exit", "false");
            hashmap.put("show_banner_for_children", "true");
            activity.remoteConfig.setDefaults(hashmap);
            activity.remoteConfig.fetch().addOnCompleteListener(new RemoteConfigFetchListener(this));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
