/*
 * OK button handler with an empty onClick; the AlertDialog closes itself after the press, so
 * nothing else happens.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {
    private WithdrawConsentDialog dialog;
    DialogOkListener(final WithdrawConsentDialog dialog)
    {
        this.dialog = dialog;
    }
    public final void onClick(DialogInterface dialogI, int which)
    {
    }
}
