/*
 * A short-lived thread started by SceneSwitchButton. It posts a SceneSwitchRunnable to the UI
 * thread, so the dialog is shown from that thread, and then sleeps 10 ms.
 */
package com.privanex.yellowduck;

final class SceneSwitchThread extends Thread {

    final SceneSwitchButton button;

    SceneSwitchThread(SceneSwitchButton instance) {

        super();

        this.button = instance;
    }

    @Override
    public final void run() {
        try {
        	// The dialog call is posted with runOnUiThread, because this thread isn't the UI
        	// thread.
        	button.game.activity.runOnUiThread(new SceneSwitchRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
