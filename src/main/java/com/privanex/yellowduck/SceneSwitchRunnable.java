/*
 * A Runnable run on the UI thread by SceneSwitchThread; it asks the activity to show its consent
 * dialog.
 */
package com.privanex.yellowduck;

final class SceneSwitchRunnable implements Runnable {

    private SceneSwitchThread thread;

    SceneSwitchRunnable(SceneSwitchThread sceneSwitchThread) {
        this.thread = sceneSwitchThread;
    }

    @Override
    public final void run() {
        thread.button.game.activity.showConsentDialog();
    }
}
