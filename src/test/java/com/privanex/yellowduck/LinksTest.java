/*
 * Checks where the menu's links lead. The information dialog offers withdrawal only after consent
 * was given. Share sends the rounded best score and returns to the menu. Store links open only
 * when the package manager resolves them. Social pages open in their app, depending on its
 * version, or in a browser.
 */
package com.privanex.yellowduck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LinksTest extends GameHarness {

	private void canOpen(final String uri) {
		// Makes the package manager report an activity for this view intent, so the game treats
		// the link as openable.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), new ResolveInfo());
	}

	private String opened() {
		// Takes the next started activity, or null if nothing was started since the last call.
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	private TextView link(final AlertDialog dialog, final String text) {
		// The links are TextViews inside the first child of the dialog's custom view; their text
		// is compared after trimming.
		final ViewGroup links = (ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
		for (int i = 0; i < links.getChildCount(); i++)
			if (((TextView) links.getChildAt(i)).getText().toString().trim().equals(text))
				return (TextView) links.getChildAt(i);
		return null;
	}

	@Test
	public void theInformationDialogOffersToWithdrawOnlyAGivenConsent() {
		launch(3);
		tap(activity.menuScene.infoButton);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.information), shadowOf(dialog).getTitle().toString());
		// With consentMode 3 there is no withdraw link, while the launch with mode 1 below offers
		// one.
		assertNull(link(dialog, "Withdraw Consent"));
		link(dialog, "Privacy Policy").performClick();
		assertEquals(activity.getString(R.string.privacy_policy_link), opened());
		dialog.dismiss();
		settle();
		assertEquals("mainMenuScene", activity.currentScene);

		launch(1);
		tap(activity.menuScene.infoButton);
		link(ShadowAlertDialog.getLatestAlertDialog(), "Withdraw Consent").performClick();
		settle();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.withdraw_consent), shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		// Confirming the withdrawal saves mode 2 and records the chosen option in the saved
		// result.
		assertEquals(2, preferences().getInt("consentMode", 0));
		assertTrue(preferences().getString("consentResult", "").contains("Chosen_option: " + activity.getString(R.string.if_you_dont_want)));
		assertEquals("mainMenuScene", activity.currentScene);
	}

	@Test
	public void shareSendsTheBestScoreAndComesBackToTheMenu() {
		// The share text rounds 1234.6 to 1235.
		preferences().edit().putFloat("highScore", 1234.6f).commit();
		launch(3);
		tap(activity.menuScene.shareButton);
		final Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.shareone) + " 1235\n"));
		assertTrue(preferences().getBoolean("resultShared", false));
		// The menu waits behind the dialog scene until the chooser returns a result.
		assertEquals("alertDialogScene", activity.currentScene);

		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
		settle();
		assertEquals("mainMenuScene", activity.currentScene);
		assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
	}

	@Test
	public void theStoreLinksOpenOnlyWhereAStoreIsThere() {
		launch(3);
		final GameScene menu = activity.menuScene;
		final Entity[] buttons = { menu.rateAppButton, menu.moreGamesButton, menu.tanksGameButton, menu.pigeonAttackButton, menu.jumpingFrogButton, menu.flyingPenguinButton };
		// These links line up index by index with the buttons above.
		final String[] links = { "market://details?id=com.privanex.yellowduck", "market://search?q=pub:ExamplePublisher",
				"market://details?id=com.privanex.tanks", "market://details?id=com.privanex.pigeonattack",
				"market://details?id=com.privanex.jumpingfrog", "market://details?id=com.privanex.flyingpenguin" };
		for (int i = 0; i < buttons.length; i++) {
			// Nothing resolves a store link yet, so no tap opens anything and feedbackShown stays
			// false.
			tap(buttons[i]);
			assertNull(opened());
		}
		assertFalse(preferences().getBoolean("feedbackShown", false));

		for (int i = 0; i < buttons.length; i++) {
			// Rate and more games are opened as they are; the four game links carry a referrer
			// query.
			final String link = i < 2 ? links[i] : links[i] + "&referrer=utm_source%3Dapps%26utm_term%3Dyellow_duck%26utm_campaign%3Ddirect";
			canOpen(link);
			tap(buttons[i]);
			assertEquals(link, opened());
		}
		assertTrue(preferences().getBoolean("feedbackShown", false));
	}

	@Test
	public void facebookOpensInItsAppWhereThereIsOneAndInstagramOnlyWhereSomethingOpensIt() {
		launch(3);
		tap(activity.menuScene.facebookButton);
		assertEquals("https://www.facebook.com/pages/SampleStudio/100000000000000", opened());

		// Version code 3002849 gets the profile link, and 3002850 the facewebmodal link, so the
		// choice switches between those two codes.
		final PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		facebook.versionCode = 3002849;
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		tap(activity.menuScene.facebookButton);
		assertEquals("fb://profile/100000000000000", opened());
		facebook.versionCode = 3002850;
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		tap(activity.menuScene.facebookButton);
		assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/pages/SampleStudio/100000000000000", opened());

		// With this on, Robolectric refuses to start an activity that nothing resolves, so the tap
		// below opens nothing until canOpen registers the page.
		shadowOf(activity.getApplication()).checkActivities(true);
		tap(activity.menuScene.instagramButton);
		assertNull(opened());
		canOpen("http://instagram.com/samplestudio");
		tap(activity.menuScene.instagramButton);
		assertEquals("http://instagram.com/samplestudio", opened());
	}
}
