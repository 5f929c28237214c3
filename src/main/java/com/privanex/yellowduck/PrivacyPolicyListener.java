/*
 * For the withdraw-consent dialog, reads R.string.privacy_policy_link and starts an ACTION_VIEW
 * intent for it; any exception, including the case where no installed app can open the link, is
 * caught and dropped.
 */
package com.privanex.yellowduck;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyPolicyListener implements View.OnClickListener {
    private WithdrawConsentDialog dialog;
    PrivacyPolicyListener(final WithdrawConsentDialog dialog)
    {
        this.dialog = dialog;
    }
    
    public final void onClick(final View view)
    {
        try 
        {
            String link = dialog.activity.getResources().getString(R.string.privacy_policy_link);
            dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
        catch(Exception e){}
    }
}
