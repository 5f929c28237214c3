/*
 * A short-lived thread started by PromoTextButton. It posts a FinishActivityRunnable to the UI
 * thread, so the activity is finished on that thread, and then sleeps 10 ms.
 */
package com.privanex.yellowduck;

final class PromoSwitchThread extends Thread {

    final PromoTextButton button;

    PromoSwitchThread(PromoTextButton instance) {

        super();

        this.button = instance;
    }

    @Override
    public final void run() {
        try {
            // Finishing is posted with runOnUiThread, so the call to finish runs on the UI thread
            // rather than on this background thread.
            button.game.activity.runOnUiThread(new FinishActivityRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
