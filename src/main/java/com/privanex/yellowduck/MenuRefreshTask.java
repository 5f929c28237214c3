/*
 * If currentScene equals any entry in sceneHistory, calls showInterstitialAd and then
 * hideInterstitialAd once and stops. With no match, or an empty history, it does nothing.
 */
package com.privanex.yellowduck;

final class MenuRefreshTask implements Runnable {

    private MainActivity activity;

    MenuRefreshTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void run() {
        for(int i = 0; i < activity.sceneHistory.size(); i++)
            if(activity.currentScene.equals(activity.sceneHistory.get(i))) {
                activity.showInterstitialAd();
                activity.hideInterstitialAd();
                return;
            }

    }
}
