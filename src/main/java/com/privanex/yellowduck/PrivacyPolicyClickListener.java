/*
 * Opens the address in R.string.privacy_policy_link with an ACTION_VIEW intent from the consent
 * dialog's activity; any failure, such as no app to handle it, is ignored silently.
 */
package com.privanex.yellowduck;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyPolicyClickListener implements View.OnClickListener {
    private ConsentDialog owner;
    PrivacyPolicyClickListener(ConsentDialog o)
    {
        owner = o;
    }
    
    public final void onClick(View view)
    {
        try 
        {
            String link = owner.activity.getResources().getString(R.string.privacy_policy_link);
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
        catch(Exception e){}
    }
}
