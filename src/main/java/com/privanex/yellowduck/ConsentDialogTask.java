/*
 * Builds and shows the consent dialog on the UI thread. The dialog holds a scrollable column with
 * the agreement text and underlined "Privacy Policy" and "EULA" entries, each with its own click
 * listener. It always has an OK button, and a Cancel button only when consentMode is not 0. In
 * mode 0 the dialog cannot be cancelled and its accepted flag is set before it is shown. On API 17
 * and later a dismiss listener is attached, the interstitial is shown and currentScene becomes
 * "alertDialogScene".
 */
package com.privanex.yellowduck;

import android.app.AlertDialog;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogTask implements Runnable {

    private ConsentDialogThread thread;

    ConsentDialogTask(ConsentDialogThread consentDialogThread) {
        thread = consentDialogThread;
    }

    public final void run() {
        ConsentDialog consentDialog = new ConsentDialog(thread.holder.activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(consentDialog.activity.activity);
        builder.setTitle(R.string.consent);
        // In mode 0 the back key and outside taps cannot close the dialog, and no Cancel button is
        // added, so OK is the only way out.
        if(consentDialog.activity.consentMode == 0)
            builder.setCancelable(false);
        ScrollView scrollView = new ScrollView(consentDialog.activity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(consentDialog.activity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);
        TextView agreementText = new TextView(consentDialog.activity.activity);
        agreementText.setText(R.string.you_will_still);
        linearLayout.addView(agreementText);
        TextView privacyLink = new TextView(consentDialog.activity.activity);
        // The leading newline puts a blank line between the agreement text and the link.
        SpannableString spannableString = new SpannableString("\nPrivacy Policy");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        privacyLink.setText(spannableString);
        privacyLink.setOnClickListener(new PrivacyPolicyClickListener(consentDialog));
        linearLayout.addView(privacyLink);
        TextView eulaLink = new TextView(consentDialog.activity.activity);
        spannableString = new SpannableString("EULA");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        eulaLink.setText(spannableString);
        eulaLink.setOnClickListener(new EulaLinkClickListener(consentDialog));
        linearLayout.addView(eulaLink);
        builder.setView(scrollView);
        builder.setPositiveButton("OK", new ConsentAcceptListener2(consentDialog));
        if(consentDialog.activity.consentMode != 0)
            builder.setNegativeButton("Cancel", new ConsentNoOpClickListener(consentDialog));
        // The flag is set before any button is pressed, so in mode 0 it is true as soon as the
        // dialog appears.
        if(consentDialog.activity.consentMode == 0)
            consentDialog.accepted = true;
        // AlertDialog.Builder.setOnDismissListener exists only from API 17. Below that, no dismiss
        // listener is attached, and the interstitial and scene changes are also skipped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setOnDismissListener(new ConsentDismissListener(consentDialog));
            consentDialog.activity.showInterstitialAd();
            consentDialog.activity.currentScene = "alertDialogScene";
        }
        // The dialog is kept on consentDialog so its listeners can reach it.
        consentDialog.dialog = builder.create();
        consentDialog.dialog.show();
    }
}
