/*
 * Background thread that posts RatingDialogTask to the UI thread and then sleeps 10 ms. The sleep
 * does not delay the dialog, and an interruption is only printed.
 */
package com.privanex.yellowduck;

final class RatingDialogThread extends Thread {

    final ActivityHolder holder;

    RatingDialogThread(ActivityHolder activityHolder) {
        holder = activityHolder;
    }

    public final void run() {
        try {
            holder.activity.runOnUiThread(new RatingDialogTask(this));
            sleep(10);
            return;
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
    }
}
