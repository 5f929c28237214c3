/*
 * Holds state shared by the withdraw-consent listeners: the owning activity, its AlertDialog once
 * built, and whether the user confirmed.
 */
package com.privanex.yellowduck;

import android.app.AlertDialog;

public final class WithdrawConsentDialog {
    final MainActivity activity;
    AlertDialog dialog;
    boolean confirmed;
    public WithdrawConsentDialog(final MainActivity activity)
    {
        this.activity = activity;
        dialog = null;
        confirmed = false;
    }
}
