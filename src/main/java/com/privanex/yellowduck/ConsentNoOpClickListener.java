/*
 * Click handler that does nothing; after the press, AlertDialog still dismisses itself as usual.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;

final class ConsentNoOpClickListener implements DialogInterface.OnClickListener {
    private ConsentDialog dialog = null;
    ConsentNoOpClickListener(final ConsentDialog dialog)
    {
        this.dialog = dialog;
    }
    public final void onClick(DialogInterface dialogI, int which)
    {
    }
}
