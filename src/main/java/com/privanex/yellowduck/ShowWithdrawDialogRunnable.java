/*
 * Builds and shows the follow-up withdraw-consent alert on the UI thread. It is a titled,
 * scrollable message whose yes and no buttons are wired to ConsentAcceptListener and
 * ConsentNoOpListener.
 */
package com.privanex.yellowduck;

import android.app.AlertDialog;
import android.os.Build;
import android.widget.ScrollView;
import android.widget.TextView;

final class ShowWithdrawDialogRunnable implements Runnable {
    private DismissThread thread;
    ShowWithdrawDialogRunnable(final DismissThread thread)
    {
        this.thread = thread;
    }
    
    public final void run()
    {
        MainActivity mactivity = thread.listener.dialog.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
        
        builder.setTitle(R.string.withdraw_consent);
        
        // Wrapping the message in a ScrollView lets long text scroll inside the dialog.
        ScrollView scrollView = new ScrollView(mactivity.getApplicationContext());

        TextView msg = new TextView(mactivity);
        msg.setText(R.string.withdraw_consent_test);
        
        scrollView.addView(msg);
        builder.setView(scrollView);
        builder.setPositiveButton (R.string.yes, new ConsentAcceptListener(mactivity));
        builder.setNegativeButton (R.string.no, new ConsentNoOpListener(mactivity));

        // Builder.setOnDismissListener exists only from API 17. Below that, the dialog is shown
        // without the dismiss listener, without the interstitial ad and without the currentScene
        // change.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) // API 17
        {
            builder.setOnDismissListener(new MainMenuDismissListener(mactivity));
            mactivity.showInterstitialAd();
            mactivity.currentScene = "alertDialogScene";
        }
        
        // show() builds the dialog and displays it at once, so this must run on the UI thread.
        builder.show();
    }
}
