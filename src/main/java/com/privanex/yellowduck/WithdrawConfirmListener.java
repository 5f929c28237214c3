/*
 * Confirm handler for withdrawing consent. It starts DismissThread, which shows the follow-up
 * dialog.
 */
package com.privanex.yellowduck;

import android.view.View;

final class WithdrawConfirmListener implements View.OnClickListener {
    final WithdrawConsentDialog dialog;
    WithdrawConfirmListener (final WithdrawConsentDialog dialog)
    {
        this.dialog = dialog;
    }
    
    public final void onClick(final View view)
    {
        // Set before dismiss() so that DialogDismissListener sees true and skips its ad and scene
        // reset.
        dialog.confirmed = true;
        dialog.dialog.dismiss();
        
        final DismissThread newDismissThread = new DismissThread(WithdrawConfirmListener.this);
        newDismissThread.start();
    }
}
