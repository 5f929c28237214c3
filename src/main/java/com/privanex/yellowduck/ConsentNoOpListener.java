/*
 * Dialog click handler with an empty body, so pressing its button leads only to the dialog's own
 * dismissal.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class ConsentNoOpListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    ConsentNoOpListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {

    }
}
