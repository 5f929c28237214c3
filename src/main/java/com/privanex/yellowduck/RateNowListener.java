package com.privanex.yellowduck;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Handles the rating dialog's "now" button. It sets feedbackShown, saves preferences and opens a
 * store page with an ACTION_VIEW intent.
 */
final class RateNowListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    RateNowListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.feedbackShown = true;
        activity.savePreferences();
        Uri uri = Uri.parse("market://details?id=com.example.game");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The activity is started only when some installed app can handle the intent; otherwise
        // startActivity would throw ActivityNotFoundException.
        if(activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0)
            activity.startActivity(intent);
    }
}
