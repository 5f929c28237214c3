/*
 * A Runnable that PromoSwitchThread posts to the UI thread; it finishes the activity reached
 * through the thread's button and scene.
 */
package com.privanex.yellowduck;

final class FinishActivityRunnable implements Runnable {

    private PromoSwitchThread thread;

    FinishActivityRunnable(PromoSwitchThread promoSwitchThread) {
        this.thread = promoSwitchThread;
    }

    @Override
    public final void run() {
        thread.button.game.activity.finish();
    }

}
