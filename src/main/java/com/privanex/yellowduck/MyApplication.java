/*
 * Application subclass that keeps one analytics Tracker per AnalyticsTracker key. Each tracker is
 * created on its first request and returned from the map after that.
 */
package com.privanex.yellowduck;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication
        extends Application
{
    private HashMap trackers = new HashMap();

    /**
     * Synchronized, so two threads asking for the same key at once get the same tracker instead of
     * creating two.
     */
    final synchronized Tracker getTracker(AnalyticsTracker analyticstracker)
    {
        if(!trackers.containsKey(analyticstracker))
        {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Object tracker;
            // APP_TRACKER is configured from an XML resource, GLOBAL_TRACKER from a fixed id
            // string, and any other key, including null, from the ecommerce XML resource.
            if(analyticstracker == AnalyticsTracker.APP_TRACKER)
                tracker = analytics.newTracker(R.xml.app_tracker);
            else
            if(analyticstracker == AnalyticsTracker.GLOBAL_TRACKER)
                tracker = analytics.newTracker("UA-00000000-0");
            else
                tracker = analytics.newTracker(R.xml.ecommerce_tracker);
            trackers.put(analyticstracker, tracker);
        }
        return (Tracker)trackers.get(analyticstracker);
    }
}
