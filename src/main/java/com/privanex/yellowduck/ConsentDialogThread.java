/*
 * Background thread that posts ConsentDialogTask to the UI thread and then sleeps 10 ms. The sleep
 * comes after posting, so it does not delay the dialog. An interruption is only printed.
 */
package com.privanex.yellowduck;

final class ConsentDialogThread extends Thread {

    final ActivityHolder holder;

    ConsentDialogThread(ActivityHolder activityHolder) {
        holder = activityHolder;
    }

    public final void run() {
        try {
            holder.activity.runOnUiThread(new ConsentDialogTask(this));
            sleep(10);
            return;
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
    }
}
