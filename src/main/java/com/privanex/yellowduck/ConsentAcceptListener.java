/*
 * Dialog click handler that sets consentMode to 2 and saves the preferences. It then stores a text
 * record of the consent under "consentResult" in the activity's private preferences. The record
 * joins the consent strings, the option labels, the chosen option and the local date and time of
 * the click.
 */
package com.privanex.yellowduck;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Calendar;

final class ConsentAcceptListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    ConsentAcceptListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.consentMode = 2;
        activity.savePreferences();
        MainActivity mainActivity = activity;
        String age = mainActivity.getResources().getString(R.string.if_you_dont_want);
        // Any exception while building or writing the record stops only the record; consentMode
        // has already been set and saved above.
        try {
            mainActivity.preferences = mainActivity.getPreferences(MainActivity.MODE_PRIVATE);
            SharedPreferences.Editor preferencesEditor = mainActivity.preferences.edit();
            Calendar consentDate = Calendar.getInstance();
            int year = consentDate.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to give the usual month number.
            int month = consentDate.get(Calendar.MONTH) + 1;
            int day = consentDate.get(Calendar.DAY_OF_MONTH);
            int hours = consentDate.get(Calendar.HOUR_OF_DAY);
            int minutes = consentDate.get(Calendar.MINUTE);
            int seconds = consentDate.get(Calendar.SECOND);
            // The numbers are not zero-padded: a choice on 5 March at 9:07:03 is written as
            // "5.3.<year>" and "9:7:3".
            preferencesEditor.putString("consentResult", "Consent_text: " + mainActivity.getResources().getString(R.string.consent_text) + " " + mainActivity.getResources().getString(R.string.if_you_are_under) + " " + mainActivity.getResources().getString(R.string.if_you_dont_want) + " " + mainActivity.getResources().getString(R.string.you_will_still) + " Ad_providers: Google, Unity, AppBrain Consent_options: I accept / " + mainActivity.getResources().getString(R.string.if_you_are_under) + " / " + mainActivity.getResources().getString(R.string.if_you_dont_want) + " Chosen_option: " + age + " Date_of_choice_dd.mm.yyyy: " + Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hours) + ":" + Integer.toString(minutes) + ":" + Integer.toString(seconds));
            // commit writes synchronously on the calling thread and blocks until the write
            // completes.
            preferencesEditor.commit();
        }
        catch (Exception exception) {

        }
    }
}
